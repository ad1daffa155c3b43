package model;

/**
 * Dialogue record with public fields. id, remark, note and hint have no accessors, and tag has
 * only a getter.
 */
public class LessonDialogue {
    public int id;
    public String title;
    public String imageUrl;
    public String audioUrl;
    public String originalText;
    public String translateText;
    public String videoUrl;
    public String remark;
    public String tag;
    public String note;
    public String hint;

    public String getTag() {
        return tag;
    }

    public String getTranslateText() {
        return translateText;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Setters cover only some fields. Others are written directly or through the public fields.
     */
    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
