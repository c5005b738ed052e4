/*
 * Keeps the signed-in user's wallet details in a local SQLite table named wallet. getInstance
 * hands out one shared helper, and onCreate and onUpgrade define the table. delWallet and
 * getWalletData work on a database object the caller passes in rather than opening one themselves.
 * getWalletData reads only the newest row.
 */
package com.telbelia.socialtv.tvhomeapp.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;

/**
 * 本地数据库 city.db：表 wallet 存登录用户的钱包（LoginActivity 写入，我的积分/粮票等界面读取）
 */
public class CityDataHelper extends SQLiteOpenHelper {
    private static CityDataHelper mInstance;
    private final Context mContext;

    private CityDataHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
    }

    public static synchronized CityDataHelper getInstance(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        Context app = context.getApplicationContext();
        // Reuses the cached helper unless none exists or it was built for another application
        // context. Name, factory and version from later calls are ignored while the cache is
        // reused. Holding the application context keeps the singleton from pinning an Activity.
        if (mInstance == null || mInstance.mContext != app) {
            mInstance = new CityDataHelper(app, name, factory, version);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS wallet (_id INTEGER PRIMARY KEY AUTOINCREMENT, balance TEXT, "
                + "portrait TEXT, nickname TEXT, quantity TEXT, point TEXT, amount TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase drops the table, so every stored wallet row is lost and onCreate
        // rebuilds the table empty.
        db.execSQL("DROP TABLE IF EXISTS wallet");
        onCreate(db);
    }

    /**
     * 清空钱包数据
     */
    public void delWallet(SQLiteDatabase db) {
        // A null where clause removes every row; later _id values keep counting up because of
        // AUTOINCREMENT.
        db.delete("wallet", null, null);
    }

    /**
     * 最近保存的钱包；头像 = portrait，名字 = nickname。没有数据时各项为 null
     */
    public Wallet getWalletData(SQLiteDatabase db) {
        Wallet wallet = new Wallet();
        // Ordering by _id descending with limit "1" picks the row inserted last; for example, rows
        // with _id 3, 7 and 9 yield row 9.
        Cursor cursor = db.query("wallet", null, null, null, null, null, "_id DESC", "1");
        try {
            if (cursor.moveToFirst()) {
                wallet.setBalance(cursor.getString(cursor.getColumnIndex("balance")));
                wallet.setPortrait(cursor.getString(cursor.getColumnIndex("portrait")));
                wallet.setAvatar(wallet.getPortrait());
                wallet.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
                wallet.setName(wallet.getNickname());
                wallet.setQuantity(cursor.getString(cursor.getColumnIndex("quantity")));
                wallet.setPoint(cursor.getString(cursor.getColumnIndex("point")));
                wallet.setAmount(cursor.getString(cursor.getColumnIndex("amount")));
            }
        } finally {
            // Closed in finally so the cursor is released even when a column lookup throws.
            cursor.close();
        }
        return wallet;
    }
}
