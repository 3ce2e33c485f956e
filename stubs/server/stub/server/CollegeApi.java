package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints for the business college (商学院): its article types and each type's articles, paged (seed "college"). */
public class CollegeApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        JsonArray college = Seed.of(s).getAsJsonArray("college");
        s.on("Apiv1/college/type", c -> {
            c.user();
            List<Map<String, Object>> types = new ArrayList<>();
            for (JsonElement t : college) types.add(Map.of("id", t.getAsJsonObject().get("id").getAsInt(), "name", t.getAsJsonObject().get("name").getAsString()));
            return types;
        });
        s.on("Apiv1/college/lists", c -> {
            c.user();
            for (JsonElement t : college) {
                if (!t.getAsJsonObject().get("id").getAsString().equals(c.need("type_id"))) continue;
                JsonArray articles = t.getAsJsonObject().getAsJsonArray("articles"), page = new JsonArray();
                int limit = Integer.parseInt(c.need("limit")), from = (Integer.parseInt(c.need("page")) - 1) * limit;
                for (int i = from; i < Math.min(from + limit, articles.size()); i++) page.add(articles.get(i));
                return Map.of("data", page);
            }
            throw new StandInServer.Fail("1", "分类不存在");
        });
    }
}
