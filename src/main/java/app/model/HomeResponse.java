/*
 * Read-only holder of the home reply, with getters only. Fields that are never set keep their Java
 * defaults, so flags read 0 or false and lists read null.
 */
package app.model;

import java.util.List;

/**
 * Reply of the home data: the user's wallet, the ads, premium and menu flags, and the lists. A
 * failed request comes as status "false" with its message (RequestHelper).
 */
public class HomeResponse {
    String status;
    String message;
    String wallet;
    /**
     * The three status flags are ints rather than booleans, so callers compare numeric values. An
     * absent flag reads 0.
     */
    int adsStatus;
    int nativeAdsStatus;
    int premiumStatus;
    /**
     * menu1 to menu4 read false when they are never set.
     */
    boolean menu1;
    boolean menu2;
    boolean menu3;
    boolean menu4;
    /**
     * The getters hand out these lists themselves, so a caller that changes one changes what every
     * other reader of this object sees.
     */
    List<Ratio> ratios;
    List<Banner> banners;
    List<Style> styles;
    List<InspirationItem> inspirations;
    /**
     * config is kept as a raw string; nothing in this class parses it.
     */
    String config;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getWallet() {
        return wallet;
    }

    public int getAdsStatus() {
        return adsStatus;
    }

    public int getNativeAdsStatus() {
        return nativeAdsStatus;
    }

    public int getPremiumStatus() {
        return premiumStatus;
    }

    public boolean isMenu1() {
        return menu1;
    }

    public boolean isMenu2() {
        return menu2;
    }

    public boolean isMenu3() {
        return menu3;
    }

    public boolean isMenu4() {
        return menu4;
    }

    public List<Ratio> getRatios() {
        return ratios;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Style> getStyles() {
        return styles;
    }

    public List<InspirationItem> getInspirations() {
        return inspirations;
    }

    public String getConfig() {
        return config;
    }
}
