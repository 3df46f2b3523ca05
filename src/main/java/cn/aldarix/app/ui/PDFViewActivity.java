/*
 * Downloads a document from a URL given by the caller, displays it in a PDFView, and deletes the
 * local copy when the user leaves. startActivity puts the title and URL into the intent. initViews
 * reads them, sets up the action bar, and requests the storage permission group; only once that is
 * granted does WebPdfPresenter download the file. The presenter answers through showPdfPath, which
 * loads the file with this activity as page-change, load and page-error listener. Leaving through
 * action-bar code 8 or the back key deletes the file at mFilePath and finishes.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.WebPdfController;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.WebPdfPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.lib_utils.FileUtils;
import cn.qiliuclub.lib_utils.PermissionUtils;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.orhanobut.logger.Logger;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;

/**
 *展示文件界面
 */
public class PDFViewActivity extends BasePresenterActivity<WebPdfPresenter> implements WebPdfController.View, OnPageChangeListener,
        OnLoadCompleteListener, OnPageErrorListener, CustomActionBar.OnActionBarClickListerner {

    @BindView(R.id.custom_bar)
    CustomActionBar mTopBar;
    /**
     * Last page index reported by onPageChanged, starting at 0.
     */
    Integer pageNumber = 0;
    private static final String EXTRA_KEY_TITLE = "extra_key_title";
    private static final String EXTRA_KEY_URL = "extra_key_url";
    private String title;
    private String url;
    @BindView(R.id.pdfView)
    PDFView mPDFView;
    /**
     * Local path of the downloaded file, set in showPdfPath; it is still null if the user leaves
     * before the download answers.
     */
    private String mFilePath;

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, PDFViewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        initData();
    }

    @Override
    protected void initDatas() {

    }

    private void initData() {
        // Reads the extras written by startActivity under the same two keys.
        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        url = getIntent().getStringExtra(EXTRA_KEY_URL);
        mTopBar.setTitleText(title);
        mTopBar.setOnActionBarClickListerner(this);
        // The download starts only from onGranted, so nothing is fetched when the permission is
        // denied; onDenied does nothing and the viewer stays empty.
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale((activity, shouldRequest) -> {
                    // The rationale callback always continues with the request, so the permission
                    // prompt is shown again rather than abandoned.
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        presenter.downLoadPdf(url, "LIAOYUAN");
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                }).request();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {
        // Runs once the document has loaded; it only logs the title from the document metadata.
        PdfDocument.Meta meta = mPDFView.getDocumentMeta();
        Logger.i(TAG + "   title = " + meta.getTitle());
    }


    @Override
    public void onPageError(int page, Throwable t) {
        Logger.i(TAG + "   Cannot load page ");
    }

    @Override
    protected WebPdfPresenter setPresenter() {
        return new WebPdfPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pdf_view;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showPdfPath(String path) {
        mFilePath = path;
        // Loads from the downloaded file with annotation rendering on, a draggable scroll handle
        // and 10 dp between pages. This activity receives page changes, load completion and page
        // errors.
        mPDFView.fromFile(new File(path))
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public boolean onActionBarClickListener(int function) {
        // Bar actions other than code 8 are ignored, and every code returns false.
        if (function == 8) {
            deleteFileAndExit();
        }
        return false;
    }

    /**
     * Removes the downloaded file before closing, so each opening of the screen downloads the
     * document again.
     */
    private void deleteFileAndExit() {
        FileUtils.delete(mFilePath);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Only the Back key press is handled, and it is consumed by returning true so the default
        // back handling never runs. Back key-up and all other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            deleteFileAndExit();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
