/*
 * One read-only shape shared by several replies. Any of its six fields that a given reply never
 * sets stays null, so callers must expect nulls in the fields their request does not use.
 */
package app.model;

/**
 * Reply of the generate, variation, style transfer, face swap, random prompt and video requests; imageUrl is the path of the made image, result that of the video.
 */
public class GenerateResponse {
    String status;
    String message;
    String title;
    String prompt;
    String imageUrl;
    String result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getResult() {
        return result;
    }
}
