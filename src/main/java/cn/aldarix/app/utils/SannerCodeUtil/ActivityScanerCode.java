/*
 * onCreate builds the whole view tree in code, binds the fields by id through
 * ActivityScanerCode_ViewBinding, then wires the picture button and the torch switch. A picked
 * picture comes back in onActivityResult, is read into a Bitmap and handed to decode, and the
 * outcome goes to the static listener. That listener is shared by every instance, so it has to be
 * set before the pick returns. A success closes the screen; a failure leaves it open so another
 * picture can be tried.
 */
package cn.aldarix.app.utils.SannerCodeUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.aldarix.app.R;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Code scanner of the appointment check-in: a preview area with a crop frame, a torch switch and
 * a button to pick a picture. There is no camera device here, so codes come from a picked
 * picture, decoded with ZXing; the result goes to the listener set by setScanerListener and the
 * screen closes.
 */
public class ActivityScanerCode extends Activity {

    /**
     * Lets onActivityResult tell the picker's answer from any other result.
     */
    private static final int REQUEST_PICK_PICTURE = 1;
    /**
     * Passed as the type to both callbacks, marking a code read from a picture.
     */
    private static final String TYPE_PICTURE = "From to Picture";

    /**
     * Static: set before the screen starts, kept across instances until replaced by another call.
     */
    private static ScanCallback mScanerListener;

    /**
     * No code here assigns these; onCreate uses them only after the binding object is made from
     * this activity.
     */
    SurfaceView capturePreview;
    ImageView topMask;
    ImageView topOpenpicture;
    ImageView mIvLight;
    RelativeLayout rlTitle;
    ImageView captureScanLine;
    RelativeLayout mCropLayout;
    ImageView bottomMask;
    ImageView leftMask;
    ImageView rightMask;
    TextView imageView1;
    TextView imageView2;
    LinearLayout mLlScanHelp;
    RelativeLayout mContainer;

    public static void setScanerListener(ScanCallback scanerListener) {
        mScanerListener = scanerListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContent());
        // Must follow setContentView, since the ids are only found once the built tree is
        // attached; the listeners below need topOpenpicture and mIvLight already filled.
        new ActivityScanerCode_ViewBinding(this);

        // The chosen picture returns through onActivityResult with REQUEST_PICK_PICTURE.
        topOpenpicture.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_PICTURE);
        });
        // The torch has no device behind it; the switch only shows its state.
        mIvLight.setOnClickListener(v -> {
            // The label under the icon follows the selected state, so it always names the next
            // action.
            mIvLight.setSelected(!mIvLight.isSelected());
            imageView2.setText(mIvLight.isSelected() ? "轻触关闭" : "轻触照亮");
        });
    }

    /**
     * Converts dp to pixels with the display density; at density 2.0, dp(240) gives 480, and the
     * cast drops any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The screen's views, with the ids its _ViewBinding looks up.
     */
    private View buildContent() {
        RelativeLayout container = new RelativeLayout(this);
        container.setId(R.id.capture_containter);
        container.setBackgroundColor(Color.BLACK);

        SurfaceView preview = new SurfaceView(this);
        preview.setId(R.id.capture_preview);
        container.addView(preview, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The 240 by 240 dp frame sits in the centre; the four masks and the help block anchor to
        // its id.
        RelativeLayout crop = new RelativeLayout(this);
        crop.setId(R.id.capture_crop_layout);
        RelativeLayout.LayoutParams cropLp = new RelativeLayout.LayoutParams(dp(240), dp(240));
        cropLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(crop, cropLp);
        ImageView scanLine = new ImageView(this);
        scanLine.setId(R.id.capture_scan_line);
        scanLine.setBackgroundColor(Color.parseColor("#049eff"));
        // The scan line is 2 dp high across the frame's width, at its top edge; nothing here moves
        // it.
        crop.addView(scanLine, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));

        // The top mask runs from the parent's top to the frame's top, and the bottom mask from the
        // frame's bottom to the parent's bottom.
        container.addView(mask(R.id.top_mask), rule(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.ABOVE, R.id.capture_crop_layout, RelativeLayout.ALIGN_PARENT_TOP));
        container.addView(mask(R.id.bottom_mask), rule(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.BELOW, R.id.capture_crop_layout, RelativeLayout.ALIGN_PARENT_BOTTOM));
        // The side masks are held between the top and bottom masks so the four do not overlap,
        // leaving only the frame unshaded.
        RelativeLayout.LayoutParams leftLp = rule(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LEFT_OF, R.id.capture_crop_layout, RelativeLayout.ALIGN_PARENT_LEFT);
        leftLp.addRule(RelativeLayout.ABOVE, R.id.bottom_mask);
        leftLp.addRule(RelativeLayout.BELOW, R.id.top_mask);
        container.addView(mask(R.id.left_mask), leftLp);
        RelativeLayout.LayoutParams rightLp = rule(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.RIGHT_OF, R.id.capture_crop_layout, RelativeLayout.ALIGN_PARENT_RIGHT);
        rightLp.addRule(RelativeLayout.ABOVE, R.id.bottom_mask);
        rightLp.addRule(RelativeLayout.BELOW, R.id.top_mask);
        container.addView(mask(R.id.right_mask), rightLp);

        // Added after the masks, so RelativeLayout draws the title bar over the top mask.
        RelativeLayout title = new RelativeLayout(this);
        title.setId(R.id.rl_title);
        title.setPadding(dp(12), dp(12), dp(12), dp(12));
        TextView titleText = new TextView(this);
        titleText.setText("扫一扫");
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.addView(titleText, titleLp);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        // Back only finishes, so the listener hears nothing.
        back.setOnClickListener(v -> finish());
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backLp.addRule(RelativeLayout.CENTER_VERTICAL);
        title.addView(back, backLp);
        ImageView openPicture = new ImageView(this);
        openPicture.setId(R.id.top_openpicture);
        openPicture.setImageResource(android.R.drawable.ic_menu_gallery);
        RelativeLayout.LayoutParams openLp = new RelativeLayout.LayoutParams(dp(32), dp(32));
        openLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        title.addView(openPicture, openLp);
        container.addView(title, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The help column sits 16 dp below the frame: the tip, the torch icon and its label, with
        // the ids the binding looks up.
        LinearLayout help = new LinearLayout(this);
        help.setId(R.id.ll_scan_help);
        help.setOrientation(LinearLayout.VERTICAL);
        help.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tip = new TextView(this);
        tip.setId(R.id.imageView1);
        tip.setText("将二维码放入框内，即可自动扫描");
        tip.setTextColor(Color.WHITE);
        help.addView(tip);
        ImageView light = new ImageView(this);
        light.setId(R.id.iv_light);
        light.setImageResource(android.R.drawable.ic_menu_camera);
        help.addView(light, new LinearLayout.LayoutParams(dp(40), dp(40)));
        TextView lightText = new TextView(this);
        lightText.setId(R.id.imageView2);
        lightText.setText("轻触照亮");
        lightText.setTextColor(Color.WHITE);
        help.addView(lightText);
        RelativeLayout.LayoutParams helpLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helpLp.addRule(RelativeLayout.BELOW, R.id.capture_crop_layout);
        helpLp.topMargin = dp(16);
        container.addView(help, helpLp);
        return container;
    }

    private ImageView mask(int id) {
        ImageView mask = new ImageView(this);
        mask.setId(id);
        // ARGB: an alpha of 0x99 (153 of 255) is about 60 percent opaque black over the preview.
        mask.setBackgroundColor(0x99000000);
        return mask;
    }

    /**
     * One rule ties the view to the anchor and one aligns it to a parent edge; for the top mask
     * these are ABOVE the frame and ALIGN_PARENT_TOP.
     */
    private static RelativeLayout.LayoutParams rule(int width, int height, int verb, int anchor, int parentVerb) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(verb, anchor);
        lp.addRule(parentVerb);
        return lp;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request, a cancelled pick or a missing Uri returns without any callback, and
        // the screen stays open.
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Result result = null;
        // The stream closes on every path; a Uri that cannot be opened throws an IOException,
        // caught below.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // A file that is not a decodable image gives a null bitmap, so result stays null and
            // is reported as a failure.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                result = decode(bitmap);
            }
        } catch (IOException e) {
            // A read error ends as a failure report rather than a crash.
            e.printStackTrace();
        }
        // Without a listener the outcome is dropped and the screen stays open.
        if (mScanerListener == null) {
            return;
        }
        if (result == null) {
            mScanerListener.onFail(TYPE_PICTURE, "图片识别失败");
        } else {
            // The listener runs before finish, while this activity is still alive.
            mScanerListener.onSuccess(TYPE_PICTURE, result);
            finish();
        }
    }

    /**
     * With no format hint, MultiFormatReader tries every format it knows; TRY_HARDER trades speed
     * for a more thorough search, and CHARACTER_SET reads the code's bytes as UTF-8.
     */
    private static Result decode(Bitmap bitmap) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))), hints);
        } catch (NotFoundException e) {
            // No readable code becomes null, which onActivityResult reports through onFail.
            return null;
        }
    }
}
