/*
 * Downloads a PDF from a URL to a named file through HttpUtils.doDownLoadFile and, on success,
 * gives the saved path to the view via ThreadUtils.runOnUiThread. destroy() clears mView, which
 * the posted Runnable checks before calling showPdfPath.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.controllers.WebPdfController;
import cn.aldarix.app.utils.HttpUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

public class WebPdfPresenter implements WebPdfController.Presenter {

    private WebPdfController.View mView;

    public WebPdfPresenter(WebPdfController.View view) {
        mView = view;
        initDatas();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mView = null;
    }

    private void initDatas() {
    }

    public void downLoadPdf(String url, String saveFileName) {
        HttpUtils.doDownLoadFile(url, saveFileName, new HttpUtils.DownloadListener() {
            @Override
            public void onDownloadSuccess(String mPdfPath) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.showPdfPath(mPdfPath);
                        }
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            // The progress and failure callbacks are empty, so the view hears nothing until a
            // download succeeds, and nothing at all if it fails.
            @Override
            public void onDownloadFailed() {

            }
        });

    }
}
