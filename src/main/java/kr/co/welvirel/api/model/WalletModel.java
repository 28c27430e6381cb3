package kr.co.welvirel.api.model;

/**
 * Filled by CheckWalletAddrApi. my_wallet_addr is "Y" when the address is the user's own
 * wallet; minechat_wallet_addr_yn is "N" when it is not one of the service's wallets.
 */
public class WalletModel extends BaseModel {
    private String my_wallet_addr;
    private String minechat_wallet_addr_yn;

    public String getMy_wallet_addr() {
        return my_wallet_addr;
    }

    public void setMy_wallet_addr(String my_wallet_addr) {
        this.my_wallet_addr = my_wallet_addr;
    }

    public String getMinechat_wallet_addr_yn() {
        return minechat_wallet_addr_yn;
    }

    public void setMinechat_wallet_addr_yn(String minechat_wallet_addr_yn) {
        this.minechat_wallet_addr_yn = minechat_wallet_addr_yn;
    }
}
