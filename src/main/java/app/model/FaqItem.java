/*
 * Read-only question and answer pair. Both fields stay null unless they are set from within
 * app.model or by reflection.
 */
package app.model;

/**
 * One question and its answer.
 */
public class FaqItem {
    String title;
    String answer;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }
}
