/*
 * Browses the 源库 tab, index 6, as seeded users. The doctor list, narrowed by a tag from the
 * selector, leads to a doctor's page where following changes the fan count. The team list leads to
 * a team page whose address, member and service counts, and leader line are checked.
 */
package cn.aldarix.app.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JDocOrTeamListActivity;
import cn.aldarix.app.activity.lq.JDoctorTeamDescAciivity;
import cn.aldarix.app.activity.ly.JDocDetailActivity;
import cn.aldarix.app.activity.userAbout.TagSelActivity;

import org.junit.Test;

/**
 * 源库 tab: doctors and doctor teams, a doctor's page with following, a team's page.
 */
public class FindDoctorsTest extends DoctorAppTest {

    @Test
    public void findDoctorsByTagAndFollowOne() {
        loginOld("13913001001");
        MainActivity yk = tab(6);
        click(yk, R.id.ll_douctor);
        JDocOrTeamListActivity list = next();
        waitShown(list, "陈静");
        assertTrue(shown(list).contains("李明"));

        clickText(list, "筛选");
        TagSelActivity tags = next();
        waitShown(tags, "常见病");
        clickText(tags, "常见病");
        clickText(tags, "颈椎病");
        clickText(tags, "完成");
        // The tag's result reaches the list only through finishTo; the wait then expects the
        // doctor tagged 颈椎病 to stay and the other one to drop out.
        finishTo(list, tags);
        waitFor("filtered list", () -> shown(list).contains("陈静") && !shown(list).contains("李明"));

        clickText(list, "陈静");
        JDocDetailActivity detail = next();
        waitShown(detail, "副主任医师");
        assertTrue(shown(detail).contains("中医调理团队"));
        // The fan count is read before following: following adds 1 (5 becomes 6), and unfollowing
        // brings back exactly the text read here.
        String fans = text(detail, R.id.tv_fan);
        click(detail, R.id.cb_collect);
        waitFor("followed", () -> text(detail, R.id.cb_collect).equals("已关注"));
        assertEquals(Integer.parseInt(fans) + 1, Integer.parseInt(text(detail, R.id.tv_fan)));
        click(detail, R.id.cb_collect);
        // The unfollowed label, as the screen writes it, has two spaces inside.
        waitFor("unfollowed", () -> text(detail, R.id.cb_collect).equals("关  注"));
        assertEquals(fans, text(detail, R.id.tv_fan));
    }

    @Test
    public void findTeamsAndOpenOne() {
        loginOld("13913001002");
        MainActivity yk = tab(6);
        click(yk, R.id.ll_douctorTeam);
        JDocOrTeamListActivity list = next();
        waitShown(list, "心脑血管专家团队");
        assertTrue(shown(list).contains("中医调理团队"));

        clickText(list, "心脑血管专家团队");
        JDoctorTeamDescAciivity team = next();
        waitShown(team, "北京市北京市朝阳区");
        waitShown(team, "团队成员(2)");
        waitShown(team, "团队服务(1)");
        assertTrue(shown(team).contains("张华"));
        // The leader line runs the name straight into 西医, then two spaces and 【队长】.
        assertEquals("李明西医  【队长】", text(team, R.id.tvLeader));
        // only the team's administrator may invite
        clickText(team, "邀请成员");
        // The refusal arrives as a toast some time after the click, so it is waited for.
        waitFor("refusal", () -> "团队成员不能邀请新成员".equals(toast()));
    }
}
