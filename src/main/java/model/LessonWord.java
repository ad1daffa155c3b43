/*
 * Holds one word row: an int id and seven string fields. Every string field except wordOrder has
 * two setters that write it, a short name and a column-style name, and one getter that reads it.
 * wordOrder has only setWordOrder and no getter, and id has no accessor at all. Nothing is parsed
 * or validated, so values come back exactly as stored, nulls included.
 */
package model;

public class LessonWord {
    public int id;
    public String wordsTag;
    public String originalText;
    public String translateText;
    public String transliterateText;
    /**
     * Written only by setWordOrder; besides direct field access, only toString reads it.
     */
    public String wordOrder;
    /**
     * startTime and endTime are stored as strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    public String startTime;
    public String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTranslateText() {
        return translateText;
    }

    public String getTransliterateText() {
        return transliterateText;
    }

    public String getWordsTag() {
        return wordsTag;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public void setTransliterateText(String transliterateText) {
        this.transliterateText = transliterateText;
    }

    public void setWordOrder(String wordOrder) {
        this.wordOrder = wordOrder;
    }

    public void setWordsTag(String wordsTag) {
        this.wordsTag = wordsTag;
    }

    // LessonWordsDao_Impl fills the row through these setters, named after the columns.
    public void setLessonWordsTag(String lessonWordsTag) {
        // Writes the same field as setWordsTag, so whichever of the two runs last wins.
        this.wordsTag = lessonWordsTag;
    }

    public void setWordOriginalText(String wordOriginalText) {
        this.originalText = wordOriginalText;
    }

    public void setWordTranslateText(String wordTranslateText) {
        this.translateText = wordTranslateText;
    }

    public void setWordTransliterateText(String wordTransliterateText) {
        this.transliterateText = wordTransliterateText;
    }

    public void setWordStartTime(String wordStartTime) {
        this.startTime = wordStartTime;
    }

    public void setWordEndTime(String wordEndTime) {
        this.endTime = wordEndTime;
    }

    @Override
    public String toString() {
        // Prints the eight fields under the label LessonWordsModel, strings quoted, so an unset
        // field shows as 'null'.
        return "LessonWordsModel{" +
                "id=" + id +
                ", wordsTag='" + wordsTag + '\'' +
                ", originalText='" + originalText + '\'' +
                ", translateText='" + translateText + '\'' +
                ", transliterateText='" + transliterateText + '\'' +
                ", wordOrder='" + wordOrder + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
