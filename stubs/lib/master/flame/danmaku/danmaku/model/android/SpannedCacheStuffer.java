// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (not served): see BaseCacheStuffer.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends BaseCacheStuffer {
}
