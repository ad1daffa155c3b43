package model;

/**
 * Grammar point of a lesson, one LessonGrammarModel row: a title, an explanation key and two
 * examples, each with its translation key, transliteration and audio.
 */
public class LessonGrammar {
    public int id;
    public String grammarTitle;
    public String grammarDesc;
    /**
     * The fields for example 1 are its original text, translation key, transliteration and audio;
     * the fields ending in 2 hold the same for example 2.
     */
    public String grammarExOriginalText1;
    public String grammarExTranslateText1;
    public String grammarExTransliterateText1;
    public String grammarExampleAudioUrl1;
    public String grammarExOriginalText2;
    public String grammarExTranslateText2;
    public String grammarExTransliterateText2;
    public String grammarExampleAudioUrl2;
    public String grammarOrder;
    public String lessonGrammarTag;

    public String getTitle() {
        return grammarTitle;
    }

    /**
     * The explanation is the grammarDesc column, an explanation key.
     */
    public String getExplanation() {
        return grammarDesc;
    }
}
