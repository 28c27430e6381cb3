/*
 * Process-wide holder of sign-up fields. One instance is made lazily and shared, so any screen can
 * reach it. Screens write values with the setters and later screens read them with the getters.
 * initialize() resets the instance between sign-up attempts. Nothing is persisted, so the values
 * last only as long as the process does.
 */
package kr.co.welvirel.repository;

/**
 * Sign-up data carried from the login screen (SNS result or chosen sign-up type) to the sign-up
 * screens. initialize() blanks every field to "", never null, because callers compare the getters
 * with equals.
 */
public class RegistRepository {
    /**
     * Each field already starts as "" at construction, so the initialize() call in getInstance
     * only repeats that state.
     */
    private String mRegistType = "";
    private String mProviderType = "";
    private String mProviderId = "";
    private String mUserName = "";
    private String mUserEmail = "";
    private String mUserLoginId = "";
    private String mUserPassword = "";
    private String mUserProfileImageUrl = "";

    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance from any
     * thread.
     */
    private volatile static RegistRepository mInstance;

    public static RegistRepository getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each making an instance.
        if (mInstance == null) {
            synchronized (RegistRepository.class) {
                if (mInstance == null) {
                    mInstance = new RegistRepository();
                    mInstance.initialize();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs on creation and whenever a caller clears a finished or abandoned sign-up. It replaces
     * the values but keeps the shared instance. Setters store whatever they are given, so the
     * blank state holds only until the next set.
     */
    public void initialize() {
        mRegistType = "";
        mProviderType = "";
        mProviderId = "";
        mUserName = "";
        mUserEmail = "";
        mUserLoginId = "";
        mUserPassword = "";
        mUserProfileImageUrl = "";
    }

    public String getRegistType() {
        return mRegistType;
    }

    public void setRegistType(String registType) {
        this.mRegistType = registType;
    }

    public String getProviderType() {
        return mProviderType;
    }

    public void setProviderType(String providerType) {
        this.mProviderType = providerType;
    }

    public String getProviderId() {
        return mProviderId;
    }

    public void setProviderId(String providerId) {
        this.mProviderId = providerId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    public void setUserEmail(String userEmail) {
        this.mUserEmail = userEmail;
    }

    public String getUserLoginId() {
        return mUserLoginId;
    }

    public void setUserLoginId(String userLoginId) {
        this.mUserLoginId = userLoginId;
    }

    public String getUserPassword() {
        return mUserPassword;
    }

    public void setUserPassword(String userPassword) {
        this.mUserPassword = userPassword;
    }

    public String getUserProfileImageUrl() {
        return mUserProfileImageUrl;
    }

    public void setUserProfileImageUrl(String userProfileImageUrl) {
        this.mUserProfileImageUrl = userProfileImageUrl;
    }
}
