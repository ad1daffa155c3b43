/*
 * Holds one phrase row in eight public fields, all filled by the single constructor from
 * positional arguments. Callers must pass them in the constructor's order: id, image, video,
 * voice, original, translate, transcription, unit name. Each getter returns one field directly,
 * and the two getters of each pair read the same field, so they always agree. id, detailImage,
 * detailVideo and unitName have no getters and are read only through the fields or toString.
 */
package model;

public class DailyPhrase {
    public int id;
    public String detailImage;
    public String detailVideo;
    public String detailVoice;
    public String detailOriginalText;
    public String detailTranslateText;
    public String detailTranscriptionText;
    public String unitName;

    /**
     * Copies each argument to its field without checks, so a null argument stays null and its
     * getters then return null.
     */
    public DailyPhrase(int id, String detailImage, String detailVideo, String detailVoice, String detailOriginalText, String detailTranslateText, String detailTranscriptionText, String unitName) {
        this.id = id;
        this.detailImage = detailImage;
        this.detailVideo = detailVideo;
        this.detailVoice = detailVoice;
        this.detailOriginalText = detailOriginalText;
        this.detailTranslateText = detailTranslateText;
        this.detailTranscriptionText = detailTranscriptionText;
        this.unitName = unitName;
    }

    public String getDetailOriginalText() {
        return detailOriginalText;
    }

    public String getDetailTranscriptionText() {
        return detailTranscriptionText;
    }

    public String getDetailTranslateText() {
        return detailTranslateText;
    }

    public String getDetailVoice() {
        return detailVoice;
    }

    // The screens read the same columns under their own names: title/phraseText is the Korean
    // text, subtitle/transcription the transcription, content/translationKey the translation key,
    // fileName/audioName the audio file name.
    public String getTitle() {
        return detailOriginalText;
    }

    public String getPhraseText() {
        return detailOriginalText;
    }

    public String getSubtitle() {
        return detailTranscriptionText;
    }

    public String getTranscription() {
        return detailTranscriptionText;
    }

    public String getContent() {
        return detailTranslateText;
    }

    public String getTranslationKey() {
        return detailTranslateText;
    }

    public String getFileName() {
        return detailVoice;
    }

    public String getAudioName() {
        return detailVoice;
    }

    @Override
    public String toString() {
        // The printed label is DailyPhrasesModel, not the class name; all eight fields follow in
        // declaration order, each string quoted, so an unset one shows as 'null'.
        return "DailyPhrasesModel{" +
                "id=" + id +
                ", detailImage='" + detailImage + '\'' +
                ", detailVideo='" + detailVideo + '\'' +
                ", detailVoice='" + detailVoice + '\'' +
                ", detailOriginalText='" + detailOriginalText + '\'' +
                ", detailTranslateText='" + detailTranslateText + '\'' +
                ", detailTranscriptionText='" + detailTranscriptionText + '\'' +
                ", unitName='" + unitName + '\'' +
                '}';
    }
}
