package model;

/**
 * Lesson entry with public fields. Most accessors are missing, and lessonImage is write-only apart
 * from the field itself.
 */
public class LessonItem {
    public int id;
    public String chapterTitle;
    public String lessonImage;
    public String lessonTitle;
    public String lessonGrammarTitle;
    public String lessonDialogueAudioUrl;
    public String lessonWordsAudioUrl;
    public String lessonDialogTag;
    public String lessonExerciseTag;
    public String lessonWordsTag;
    public String lessonGrammarTag;

    public String getChapterTitle() {
        return chapterTitle;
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

    public void setLessonImage(String lessonImage) {
        this.lessonImage = lessonImage;
    }

    @Override
    public String toString() {
        // Output starts with LessonsCatalogueModel, not the class name. It lists all eleven fields
        // in declaration order.
        return "LessonsCatalogueModel{" +
                "id=" + id +
                ", chapterTitle='" + chapterTitle + '\'' +
                ", lessonImage='" + lessonImage + '\'' +
                ", lessonTitle='" + lessonTitle + '\'' +
                ", lessonGrammarTitle='" + lessonGrammarTitle + '\'' +
                ", lessonDialogueAudioUrl='" + lessonDialogueAudioUrl + '\'' +
                ", lessonWordsAudioUrl='" + lessonWordsAudioUrl + '\'' +
                ", lessonDialogTag='" + lessonDialogTag + '\'' +
                ", lessonExerciseTag='" + lessonExerciseTag + '\'' +
                ", lessonWordsTag='" + lessonWordsTag + '\'' +
                ", lessonGrammarTag='" + lessonGrammarTag + '\'' +
                '}';
    }
}
