/*
 * Read-only holder of one style: its id, display name, prompt, image URL and premium flag, read
 * through getters and never changed here.
 */
package app.model;

/**
 * One style of the style sheet; premium is 1 for premium-only styles.
 */
public class Style {
    String id;
    String name;
    String prompt;
    String imageUrl;
    int premium;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPremium() {
        return premium;
    }
}
