/*
 * Presenter that holds its view and loads no data. Construction only writes a debug log line, and
 * every lifecycle method is empty.
 */
package cn.aldarix.app.presenters;

import android.util.Log;

import cn.aldarix.app.controllers.JArgementDescController;

public class JArgementDescPresener implements JArgementDescController.Presenter {


    private JArgementDescController.View mView;

    public JArgementDescPresener(JArgementDescController.View l) {
        mView = l;
        initDatas();
    }

    private void initDatas() {
// Logged under the tag "1" once per construction.
Log.d("1","JArgementDescPresener--initDatas");
    }
    @Override
    public void resume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
