// Stand-in for lib.http.HttpProvider (the app maker's xUtils wrapper, not published): hands on to org.xutils.x.http().
package lib.http;

import org.xutils.HttpManager;
import org.xutils.x;

public class HttpProvider {

    public static HttpManager http() {
        return x.http();
    }
}
