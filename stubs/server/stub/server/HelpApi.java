package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints for help: the FAQ (seed "faq": list and answers) and feedback (content required; an image must be one uploaded), kept. */
public class HelpApi implements StandInServer.Area {
    /** Feedback received, per user: the fields sent, oldest first. */
    private final Map<StandInServer.User, List<Map<String, String>>> feedback = new HashMap<>();

    @Override
    public void install(StandInServer s) {
        JsonObject seed = Seed.of(s);
        s.on("Apiv1/app/faq", c -> {
            c.user();
            List<JsonElement> titles = new ArrayList<>();
            for (JsonElement f : seed.getAsJsonArray("faq")) {
                JsonObject t = f.getAsJsonObject().deepCopy();
                t.remove("content");
                titles.add(t);
            }
            return Seed.page(titles, c);
        });
        s.on("Apiv1/app/faq_detail", c -> {
            c.user();
            for (JsonElement f : seed.getAsJsonArray("faq")) {
                if (f.getAsJsonObject().get("id").getAsString().equals(c.need("id"))) return f;
            }
            throw new StandInServer.Fail("1", "内容不存在");
        });
        s.on("Apiv1/app/feedback", c -> {
            StandInServer.User u = c.user();
            c.need("content");
            String images = c.p("images");
            if (images != null && !images.isEmpty() && !s.uploads.containsKey(images)) throw new StandInServer.Fail("1", "图片不存在");
            feedback.computeIfAbsent(u, k -> new ArrayList<>()).add(new HashMap<>(c.params));
            c.msg("提交成功");
            return null;
        });
    }
}
