package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints for the business college (商学院): its article types and each type's articles, paged; seeded here. */
public class CollegeApi implements StandInServer.Area {
    private static final String[] TYPES = {"新手入门", "推广素材"};

    @Override
    public void install(StandInServer s) {
        s.on("Apiv1/college/type", c -> {
            c.user();
            List<Map<String, Object>> types = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) types.add(Map.of("id", i + 1, "name", TYPES[i]));
            return types;
        });
        s.on("Apiv1/college/lists", c -> {
            c.user();
            int type = Integer.parseInt(c.need("type_id"));
            if (type < 1 || type > TYPES.length) throw new StandInServer.Fail("1", "分类不存在");
            int limit = Integer.parseInt(c.need("limit")), from = (Integer.parseInt(c.need("page")) - 1) * limit;
            List<Map<String, Object>> page = new ArrayList<>();
            // Three articles a type, one of each layout: 1 text + image, 2 large image, 3 image grid.
            for (int i = from; i < Math.min(from + limit, 3); i++) {
                String img = s.baseUrl() + "uploads/college/" + type + "-" + i + ".png";
                page.add(Map.of("type", i + 1, "title", TYPES[type - 1] + " 第" + (i + 1) + "课", "image", img,
                        "image_arr", i == 2 ? List.of(img, img, img) : List.of(img)));
            }
            return Map.of("data", page);
        });
    }
}
