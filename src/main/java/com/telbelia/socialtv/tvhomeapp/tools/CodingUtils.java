package com.telbelia.socialtv.tvhomeapp.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.nio.charset.Charset;

/**
 * 条形码 / 二维码图片。No barcode library is in the build, so both codes are drawn here from the
 * text's UTF-8 bits (not the standard symbologies):
 * - createBarcode: guard bars "1011", then each bit as a bar and a one-module gap (bit 1 = bar two
 *   modules wide, bit 0 = one module), guard bars "1101"; with displayCode the text is printed
 *   under the bars.
 * - createQRCode: a square grid of modules with the three 7x7 finder squares in the corners; the
 *   other modules, row by row, are the text's bits (1 = black); an optional logo in the middle.
 */
public class CodingUtils {

    public static Bitmap createBarcode(String content, int width, int height, boolean displayCode) {
        byte[] bytes = content.getBytes(Charset.forName("UTF-8"));
        StringBuilder modules = new StringBuilder("1011");
        for (byte b : bytes) {
            for (int i = 7; i >= 0; i--) {
                modules.append(((b >> i) & 1) == 1 ? "110" : "10");
            }
        }
        modules.append("1101");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        int barHeight = displayCode ? height * 4 / 5 : height;
        float module = (float) width / modules.length();
        for (int i = 0; i < modules.length(); i++) {
            if (modules.charAt(i) == '1') {
                canvas.drawRect(i * module, 0, (i + 1) * module, barHeight, paint);
            }
        }
        if (displayCode) {
            paint.setTextSize(height / 6f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(content, width / 2f, height - height / 20f, paint);
        }
        return bitmap;
    }

    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        byte[] bytes = content.getBytes(Charset.forName("UTF-8"));
        int bits = bytes.length * 8;
        int side = Math.max(21, (int) Math.ceil(Math.sqrt(bits + 3 * 64)));
        boolean[][] grid = new boolean[side][side];
        int bit = 0;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                boolean corner = (x < 8 || x >= side - 8) && (y < 8 || y >= side - 8);
                if (corner && !(x >= side - 8 && y >= side - 8)) {
                    // 定位方块区：方块内坐标 0..6，分隔行/列（白）落在 7 或 -1
                    grid[y][x] = finder(x < 8 ? x : x - (side - 7), y < 8 ? y : y - (side - 7));
                } else if (bit < bits) {
                    grid[y][x] = ((bytes[bit / 8] >> (7 - bit % 8)) & 1) == 1;
                    bit++;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        float cell = (float) Math.min(width, height) / (side + 2);
        float left = (width - cell * side) / 2;
        float top = (height - cell * side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (grid[y][x]) {
                    canvas.drawRect(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell, paint);
                }
            }
        }
        if (logo != null) {
            int size = Math.min(width, height) / 5;
            Rect dst = new Rect((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
            canvas.drawBitmap(logo, null, dst, null);
        }
        return bitmap;
    }

    /** 7x7 定位方块：外框黑、一圈白、中心 3x3 黑；第 8 行/列为白色分隔 */
    private static boolean finder(int x, int y) {
        if (x < 0 || y < 0 || x > 6 || y > 6) {
            return false;
        }
        int ring = Math.min(Math.min(x, y), Math.min(6 - x, 6 - y));
        return ring != 1;
    }
}
