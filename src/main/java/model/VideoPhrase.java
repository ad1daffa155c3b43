package model;

/**
 * One VideoPhrasesModel row: a phrase with its video, cover image and texts. The video screens read
 * the columns under their own names: videoName/fileName is the video file name, coverName/imageName
 * the cover image name, title the Korean text, subtitle the transcription and duration the
 * translation key.
 */
public class VideoPhrase {
    public int id;
    public String detailVoice;
    public String detailVideo;
    public String detailImage;
    public String detailKoreanText;
    public String detailTranslateText;
    public String detailTranscriptionText;
    public String unitName;
    public String detailImageUrl;
    public String detailVideoUrl;

    public VideoPhrase(int id, String detailVoice, String detailVideo, String detailImage, String detailKoreanText, String detailTranslateText, String detailTranscriptionText, String unitName, String detailImageUrl, String detailVideoUrl) {
        this.id = id;
        this.detailVoice = detailVoice;
        this.detailVideo = detailVideo;
        this.detailImage = detailImage;
        this.detailKoreanText = detailKoreanText;
        this.detailTranslateText = detailTranslateText;
        this.detailTranscriptionText = detailTranscriptionText;
        this.unitName = unitName;
        this.detailImageUrl = detailImageUrl;
        this.detailVideoUrl = detailVideoUrl;
    }

    /**
     * getVideoName and getFileName both read detailVideo, so either name returns the same file
     * name.
     */
    public String getVideoName() {
        return detailVideo;
    }

    public String getFileName() {
        return detailVideo;
    }

    /**
     * Writes detailVideo, so getVideoName returns the new name as well; there is no separate
     * file-name field.
     */
    public void setFileName(String fileName) {
        this.detailVideo = fileName;
    }

    public String getCoverName() {
        return detailImage;
    }

    /**
     * Same field as getCoverName: the cover and the image are one column, detailImage.
     */
    public String getImageName() {
        return detailImage;
    }

    public String getTitle() {
        return detailKoreanText;
    }

    public String getSubtitle() {
        return detailTranscriptionText;
    }

    /**
     * Returns the translation text, not a time: the screens read this column as the translation
     * key.
     */
    public String getDuration() {
        return detailTranslateText;
    }
}
