package kr.co.welvirel.message.model;

/**
 * A QnA attachment: the image file path and its size in MB.
 */
public class QnaImgData {
    private String path;
    private float size;

    public QnaImgData(String path, float size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public float getSize() {
        return size;
    }
}
