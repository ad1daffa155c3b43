package model;

/**
 * One LettersModel row: a Hangul letter or syllable with its audio names, pronunciation tip and up
 * to three examples. The letter and practice screens read the columns under their own names; the
 * getters below say which column each name stands for.
 */
public class LetterItem {
    /**
     * Field order follows the column order of LettersModel. When a column is added, the field and
     * the constructor argument go at the same place.
     */
    public int id;
    public String letter;
    public String letterImage;
    public String letterSpell;
    public String letterFVoice;
    public String letterSVoice;
    public String letterVoice;
    public String letterExamplesOriginal;
    public String letterExamplesOriginalVoice;
    public String letterExamplesTranslate;
    public String letterSpellSkill;
    public String letterNameVoice;
    public String letterName;
    public String letterExamplesOriginal2;
    public String letterExamplesOriginalVoice2;
    public String letterExamplesTranslate2;
    public String letterExamplesOriginal3;
    public String letterExamplesOriginalVoice3;
    public String letterExamplesTranslate3;

    /**
     * Argument order matches field order, which is the column order of LettersModel.
     */
    public LetterItem(int id, String letter, String letterImage, String letterSpell, String letterFVoice, String letterSVoice, String letterVoice, String letterExamplesOriginal, String letterExamplesOriginalVoice, String letterExamplesTranslate, String letterSpellSkill, String letterNameVoice, String letterName, String letterExamplesOriginal2, String letterExamplesOriginalVoice2, String letterExamplesTranslate2, String letterExamplesOriginal3, String letterExamplesOriginalVoice3, String letterExamplesTranslate3) {
        this.id = id;
        this.letter = letter;
        this.letterImage = letterImage;
        this.letterSpell = letterSpell;
        this.letterFVoice = letterFVoice;
        this.letterSVoice = letterSVoice;
        this.letterVoice = letterVoice;
        this.letterExamplesOriginal = letterExamplesOriginal;
        this.letterExamplesOriginalVoice = letterExamplesOriginalVoice;
        this.letterExamplesTranslate = letterExamplesTranslate;
        this.letterSpellSkill = letterSpellSkill;
        this.letterNameVoice = letterNameVoice;
        this.letterName = letterName;
        this.letterExamplesOriginal2 = letterExamplesOriginal2;
        this.letterExamplesOriginalVoice2 = letterExamplesOriginalVoice2;
        this.letterExamplesTranslate2 = letterExamplesTranslate2;
        this.letterExamplesOriginal3 = letterExamplesOriginal3;
        this.letterExamplesOriginalVoice3 = letterExamplesOriginalVoice3;
        this.letterExamplesTranslate3 = letterExamplesTranslate3;
    }

    // letter: the letter or syllable itself
    public String getText() {
        // This is the text shown on the answer buttons of the dictation step.
        return letter;
    }

    // letterSpell: its romanized spelling, which also names its "korean<spell>" assets
    public String getName() {
        return letterSpell;
    }

    // letterName: the key of its name
    public String getTitle() {
        return letterName;
    }

    // letterVoice: its own sound
    public String getAudioName() {
        return letterVoice;
    }

    // letterFVoice / letterSVoice: the two parts a syllable is spelled from
    public String getLetterFVoice() {
        return letterFVoice;
    }

    /**
     * This is another name for letterFVoice. The dictation step reads it as a chart position such
     * as "11" or "12two", and shows parts only when both are non-null.
     */
    public String getFirstPart() {
        return letterFVoice;
    }

    public String getLetterSVoice() {
        return letterSVoice;
    }

    /**
     * This is another name for letterSVoice, read in the same way as the first part.
     */
    public String getSecondPart() {
        return letterSVoice;
    }

    // letterNameVoice: the spoken name of a basic letter
    public String getLetterNameVoice() {
        return letterNameVoice;
    }

    /**
     * getSpellAudio and getStrokesVideoName both return letterNameVoice, so one name serves the
     * spoken name and the strokes video.
     */
    public String getSpellAudio() {
        return letterNameVoice;
    }

    public String getStrokesVideoName() {
        return letterNameVoice;
    }

    // letterSpellSkill: the key of its pronunciation tip
    public String getLetterSpellSkill() {
        return letterSpellSkill;
    }

    public String getPronunciationTitleId() {
        return letterSpellSkill;
    }

    // first example: word, its audio and its translation key
    public String getLetterExamples() {
        return letterExamplesOriginal;
    }

    /**
     * getOriginal, getAnswerText and getAltText are further names for the first example word, so
     * all four return the same column.
     */
    public String getOriginal() {
        return letterExamplesOriginal;
    }

    public String getAnswerText() {
        return letterExamplesOriginal;
    }

    public String getAltText() {
        return letterExamplesOriginal;
    }

    public String getExampleAudio() {
        return letterExamplesOriginalVoice;
    }

    /**
     * There is no separate translation-audio column: getAudioFile, getLetterTranslateVoice and
     * getTranslateAudio all return the example's own audio.
     */
    public String getAudioFile() {
        return letterExamplesOriginalVoice;
    }

    public String getLetterTranslateVoice() {
        return letterExamplesOriginalVoice;
    }

    public String getTranslateAudio() {
        return letterExamplesOriginalVoice;
    }

    public String getLetterExamplesTranslate() {
        return letterExamplesTranslate;
    }

    /**
     * getExampleMeaning, getTranslation and getTranslationName all return the first example's
     * translation key.
     */
    public String getExampleMeaning() {
        return letterExamplesTranslate;
    }

    public String getTranslation() {
        return letterExamplesTranslate;
    }

    public String getTranslationName() {
        return letterExamplesTranslate;
    }

    // second and third examples
    public String getLetterExamples2() {
        // Examples 2 and 3 have one getter per column, with no other names.
        return letterExamplesOriginal2;
    }

    public String getExampleAudio2() {
        return letterExamplesOriginalVoice2;
    }

    public String getExampleMeaning2() {
        return letterExamplesTranslate2;
    }

    public String getLetterExamples3() {
        return letterExamplesOriginal3;
    }

    public String getExampleAudio3() {
        return letterExamplesOriginalVoice3;
    }

    public String getExampleMeaning3() {
        return letterExamplesTranslate3;
    }
}
