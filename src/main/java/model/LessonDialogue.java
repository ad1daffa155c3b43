package model;

/**
 * Dialogue record with public fields, one LessonDialogueModel row. id, dialogOrder and
 * dialogOriginalSbj have no accessors, and lessonDialogTag has only a getter. The screens read the
 * columns under their own names: title/content is the Korean line, imageUrl/translation its
 * translation key, originalText/startTime and translateText/endTime its times in the lesson
 * audio, videoUrl/speaker the role, tag the lesson tag, keyword the marked word.
 */
public class LessonDialogue {
    public int id;
    public String dialogOriginalText;
    public String dialogTranslateText;
    public String dialogTransliterateText;
    public String dialogStartTime;
    public String dialogEndTime;
    public String roleFlag;
    public String dialogOrder;
    public String lessonDialogTag;
    public String dialogOriginalWord;
    public String dialogOriginalSbj;

    public String getTag() {
        return lessonDialogTag;
    }

    public String getTranslateText() {
        return dialogEndTime;
    }

    public String getTitle() {
        return dialogOriginalText;
    }

    public String getVideoUrl() {
        return roleFlag;
    }

    public String getOriginalText() {
        return dialogStartTime;
    }

    public String getImageUrl() {
        return dialogTranslateText;
    }

    public String getAudioUrl() {
        return dialogTransliterateText;
    }

    /**
     * Setters cover only some fields. Others are written directly or through the public fields.
     */
    public void setTranslateText(String translateText) {
        this.dialogEndTime = translateText;
    }

    public void setTitle(String title) {
        this.dialogOriginalText = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.roleFlag = videoUrl;
    }

    public void setOriginalText(String originalText) {
        this.dialogStartTime = originalText;
    }

    public void setImageUrl(String imageUrl) {
        this.dialogTranslateText = imageUrl;
    }

    public String getContent() {
        return dialogOriginalText;
    }

    public void setContent(String content) {
        this.dialogOriginalText = content;
    }

    public String getTranslation() {
        return dialogTranslateText;
    }

    public void setTranslation(String translation) {
        this.dialogTranslateText = translation;
    }

    public String getStartTime() {
        return dialogStartTime;
    }

    public void setStartTime(String startTime) {
        this.dialogStartTime = startTime;
    }

    public String getEndTime() {
        return dialogEndTime;
    }

    public void setEndTime(String endTime) {
        this.dialogEndTime = endTime;
    }

    public String getSpeaker() {
        return roleFlag;
    }

    public void setSpeaker(String speaker) {
        this.roleFlag = speaker;
    }

    public String getKeyword() {
        return dialogOriginalWord;
    }
}
