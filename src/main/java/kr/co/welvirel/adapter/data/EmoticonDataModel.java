package kr.co.welvirel.adapter.data;

/**
 * One emoticon of the picker: its name (sent as the message's extra) and its drawable resource.
 */
public class EmoticonDataModel {
    private String emoticonName;
    private int emoticonRes;

    public String getEmoticonName() {
        return emoticonName;
    }

    public void setEmoticonName(String emoticonName) {
        this.emoticonName = emoticonName;
    }

    public int getEmoticonRes() {
        return emoticonRes;
    }

    public void setEmoticonRes(int emoticonRes) {
        this.emoticonRes = emoticonRes;
    }
}
