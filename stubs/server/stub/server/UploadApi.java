package stub.server;

import java.util.UUID;

/** Stand-in for the file upload endpoint: keeps the file and answers {code: 1, data: {url}} without the envelope. */
public class UploadApi implements StandInServer.Area {
    @Override
    public void install(StandInServer s) {
        s.on("api/common/upload", c -> {
            StandInServer.Raw r = new StandInServer.Raw();
            byte[] file = c.files.get("file");
            if (file == null || file.length == 0) {
                r.put("code", 0);
                r.put("msg", "没有上传文件");
                return r;
            }
            String url = "uploads/" + UUID.randomUUID() + ".png";
            s.uploads.put(url, file);
            r.put("code", 1);
            r.put("data", java.util.Map.of("url", url));
            return r;
        });
    }
}
