/*
 * creatShareBitmap draws a 720 by 1280 poster with drawPoster, creates the parent folder if it is
 * missing, and writes the poster as a PNG to share.png, replacing any earlier file. The
 * FileNameEvent carries only the name share.png and is posted only when compress reports success.
 * An exception while writing is logged, and then no event is posted.
 */
package com.weldeza.tasklibrary.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.weldeza.tasklibrary.constant.Constant;
import com.weldeza.tasklibrary.event.FileNameEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Builds the share poster around a QR code and saves it as Constant.SHARE_PATH + "share.png".
 * The poster is drawn in code: a red background, two lines of text and the QR code on a white
 * card. After a successful save a FileNameEvent with the file name is posted on the default bus.
 */
public class ScreenShoot {

    private static final String FILE_NAME = "share.png";
    private static final int POSTER_WIDTH = 720;
    private static final int POSTER_HEIGHT = 1280;
    private static final int QR_SIZE = 360;

    public void creatShareBitmap(Activity activity, Bitmap qrCode) {
        Bitmap poster = drawPoster(qrCode);
        // This is plain string concatenation, so SHARE_PATH has to end with its own separator.
        File file = new File(Constant.SHARE_PATH + FILE_NAME);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect. When compress returns false,
            // nothing is logged and no event is posted.
            if (poster.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                LogUtil.d("ScreenShoot", file.getPath());
                EventBus.getDefault().post(new FileNameEvent(file.getName()));
            }
        } catch (Exception e) {
            LogUtil.d("ScreenShoot", e.getMessage());
        } finally {
            // The close sits in finally, so the stream is released whether compress succeeds,
            // fails or throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private Bitmap drawPoster(Bitmap qrCode) {
        Bitmap poster = Bitmap.createBitmap(POSTER_WIDTH, POSTER_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // A top-to-bottom gradient over the whole poster. The shader is cleared right after, or
        // the text and the card would also be painted with the gradient.
        paint.setShader(new LinearGradient(0, 0, 0, POSTER_HEIGHT,
                Color.parseColor("#FF5A4A"), Color.parseColor("#E53935"), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, POSTER_WIDTH, POSTER_HEIGHT, paint);
        paint.setShader(null);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.parseColor("#FFE082"));
        paint.setTextSize(64);
        canvas.drawText("走路也能赚金币", POSTER_WIDTH / 2f, 260, paint);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setColor(Color.WHITE);
        paint.setTextSize(36);
        canvas.drawText("和我一起每天走一走", POSTER_WIDTH / 2f, 340, paint);

        // The card is the QR width plus 40 px on each side: left = (720 - 360) / 2 - 40 = 140,
        // right = 720 - 140 = 580, top 480 and bottom 480 + 360 + 80 = 920.
        float cardLeft = (POSTER_WIDTH - QR_SIZE) / 2f - 40;
        float cardTop = 480;
        RectF card = new RectF(cardLeft, cardTop, POSTER_WIDTH - cardLeft, cardTop + QR_SIZE + 80);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(card, 24, 24, paint);
        if (qrCode != null) {
            // The QR code covers x 180 to 540 and y 520 to 880, so a code of any size is scaled
            // into 360 by 360 pixels. A null code leaves the card blank.
            RectF qrRect = new RectF(card.left + 40, card.top + 40, card.right - 40, card.top + 40 + QR_SIZE);
            canvas.drawBitmap(qrCode, null, qrRect, null);
        }

        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
        // The baseline sits 80 px below the card, at y = 1000.
        canvas.drawText("长按识别二维码", POSTER_WIDTH / 2f, card.bottom + 80, paint);
        return poster;
    }
}
