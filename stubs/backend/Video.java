// Stand-in for the app's two backends: the users' videos.
package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * A sent video (resource "video") belongs to its sender (userBasicInformationId) and waits for
 * review (userVideoCheckState 0; the home feed shows reviewed ones, 1). userVideoStatus 1 is a
 * public work, 2 a private one; the sender's works / private counts follow.
 */
public final class Video {

    private Video() {
    }

    public static Object send(Call c) {
        JSONObject user = c.caller();
        JSONObject video = Crud.fields(c);
        video.remove("userId");
        video.put("userBasicInformationId", user.get("id"));
        video.put("userName", user.getString("userName"));
        video.put("userIcon", user.getString("userHeadImg"));
        video.put("userVideoCheckState", 0);
        Store.add(c.route.resource, video);
        video.put("importTime", video.get("createdt"));
        String count = video.getIntValue("userVideoStatus") == 2 ? "privacyNumber" : "worksNumber";
        user.put(count, user.getIntValue(count) + 1);
        JSONObject answer = new JSONObject();
        answer.put("id", video.get("id"));
        return answer;
    }
}
