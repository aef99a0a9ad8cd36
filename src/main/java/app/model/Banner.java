/*
 * Plain data holder for one banner entry. Its four fields are package-private with getters only,
 * so code outside app.model can only read it.
 */
package app.model;

/**
 * One inspiration video with its two prompts.
 */
public class Banner {
    String title;
    String videoUrl;
    String promptOne;
    String promptTwo;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPromptOne() {
        return promptOne;
    }

    public String getPromptTwo() {
        return promptTwo;
    }
}
