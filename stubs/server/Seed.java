// Stand-in for the app's backend server (not reachable from here): the seed data it starts from,
// read with Gson from seed.json (anchors, their video shows, gifts, products and settings).
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {

    Settings settings = new Settings();
    List<Gift> gifts = new ArrayList<>();
    List<Product> googlePlay = new ArrayList<>();
    List<Product> paypal = new ArrayList<>();
    List<Product> creditCard = new ArrayList<>();
    List<Product> cashu = new ArrayList<>();
    List<AnchorSeed> anchors = new ArrayList<>();
    List<VideoSeed> videoShows = new ArrayList<>();

    static final class Settings {
        int versionStatus = 1;
        String downloadAddr = "";
        int callPrice = 60;
        int callPriceFactorUser = 100;
        int chatPriceUser = 2;
        int videoShowPrice = 20;
        int sVipDiamondReward = 300;
        boolean isInReview;
        boolean isVideoShowBanned;
        boolean isBannerAdOn;
        boolean webPayCondition;
        String androidAnchorAppAddr = "";
        List<Integer> rechargeTypes = new ArrayList<>();
        int newUserDiamonds;
        int inviteDiamonds = 100;
        int pageSize = 20;
        int firstUserId = 200001;
        int lowBalanceMinutes = 1;
        // the app's Play licence key: purchases must carry a signature it verifies
        String googlePlayPublicKey = "";
    }

    static final class Gift {
        int giftId;
        int giftPrice;
    }

    static final class Product {
        String productId;
        int productType = 1;
        float priceUSD;
        int baseCount;
        int extraCount;
    }

    static final class AnchorSeed {
        int accountId;
        String nickName;
        String gender = "female";
        int age;
        String avatar = "";
        String corver = "";
        List<String> pictures = new ArrayList<>();
        String mood = "";
        String district = "";
        int callPrice;
        int anchorLevel = 1;
        /** 1 online, 2 offline */
        int loginStatus = 1;
        /** 1 idle, 2 do not disturb, 3/4 busy */
        int lineStatus = 1;
        /** CodeDefines.LanguageCode values the anchor speaks */
        List<Integer> languages = new ArrayList<>();
        /** seeded history: the popularity score, charm points, days since joining, minutes since last seen */
        int popularity;
        int charm;
        int joinedDaysAgo;
        int lastSeenMinutesAgo;
        boolean recommended;
        int commentUp;
        int commentDown;
        /** the good-comment tags users gave (CodeDefines tag 1..6) and how often */
        Map<Integer, Integer> upTags = new LinkedHashMap<>();
    }

    static final class VideoSeed {
        int videoId;
        int anchorId;
        String video = "";
        String thumb = "";
        int videoWidth = 720;
        int videoHeight = 1280;
        String description = "";
        /** 1 normal, 2 x-rated (unlocked with diamonds) */
        int type = 1;
        int likes;
        int plays;
    }

    /**
     * file (when given) or the system property standin.seed, else the class path resource
     * /server/seed.json, else stubs/server/seed.json under the working directory.
     */
    static Seed load(Path file) throws IOException {
        Path path = file;
        if (path == null && System.getProperty("standin.seed") != null) {
            path = Paths.get(System.getProperty("standin.seed"));
        }
        if (path == null) {
            InputStream in = Seed.class.getResourceAsStream("/server/seed.json");
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(r, Seed.class);
                }
            }
            path = Paths.get("stubs", "server", "seed.json");
        }
        try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Seed.class);
        }
    }
}
