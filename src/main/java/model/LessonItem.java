/*
 * Holds one lesson entry whose getters each return a single field directly, with no parsing or
 * checks. chapter, lessonTitle and lessonGrammarTitle each have two getters, so getChapterTitle
 * and getGroup always agree, as do getLessonTitle and getTitleKey, and getLessonGrammarTitle and
 * getDescriptionKey.
 */
package model;

/**
 * Lesson entry with public fields. Most accessors are missing, and lessonImageUrl is write-only apart
 * from the field itself. The catalogue reads chapter as the group, lessonTitle as the title key and
 * lessonGrammarTitle as the description key.
 */
public class LessonItem {
    public int id;
    public String chapter;
    public String lessonImageUrl;
    public String lessonTitle;
    public String lessonGrammarTitle;
    public String lessonDialogAudioUrl;
    public String lessonWordsAudioUrl;
    public String lessonDialogTag;
    public String lessonExerciseTag;
    public String lessonWordsTag;
    public String lessonGrammarTag;

    public String getChapterTitle() {
        return chapter;
    }

    public String getLessonDialogTag() {
        return lessonDialogTag;
    }

    public String getLessonGrammarTitle() {
        return lessonGrammarTitle;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public String getGroup() {
        return chapter;
    }

    public String getTitleKey() {
        return lessonTitle;
    }

    public String getDescriptionKey() {
        return lessonGrammarTitle;
    }

    /**
     * The only setter in the class; every other field is set through direct field access.
     */
    public void setLessonImage(String lessonImage) {
        this.lessonImageUrl = lessonImage;
    }

    @Override
    public String toString() {
        // Prints all eleven fields under the label LessonsCatalogueModel, strings quoted. It also
        // shows the audio URLs and the exercise, words and grammar tags, which have no getter.
        return "LessonsCatalogueModel{" +
                "id=" + id +
                ", chapter='" + chapter + '\'' +
                ", lessonImageUrl='" + lessonImageUrl + '\'' +
                ", lessonTitle='" + lessonTitle + '\'' +
                ", lessonGrammarTitle='" + lessonGrammarTitle + '\'' +
                ", lessonDialogAudioUrl='" + lessonDialogAudioUrl + '\'' +
                ", lessonWordsAudioUrl='" + lessonWordsAudioUrl + '\'' +
                ", lessonDialogTag='" + lessonDialogTag + '\'' +
                ", lessonExerciseTag='" + lessonExerciseTag + '\'' +
                ", lessonWordsTag='" + lessonWordsTag + '\'' +
                ", lessonGrammarTag='" + lessonGrammarTag + '\'' +
                '}';
    }
}
