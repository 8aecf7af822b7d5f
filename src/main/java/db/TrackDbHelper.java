package db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local store of the tracking uploader: one table "track", one row per event, with the columns
 * TrackUploadHandler writes and reads. state '1' marks a pending row, '0' a sent one.
 */
public class TrackDbHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "track.db";
    public static final int DB_VERSION = 1;

    private static final String CREATE_TRACK = "CREATE TABLE IF NOT EXISTS track ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "eventType TEXT,"
            + "fromUri TEXT,"
            + "currentUri TEXT,"
            + "toUri TEXT,"
            + "netType TEXT,"
            + "lng TEXT,"
            + "lat TEXT,"
            + "shopId TEXT,"
            + "appVersion TEXT,"
            + "phone TEXT,"
            + "state TEXT,"
            + "visible TEXT,"
            + "eventPage TEXT,"
            + "eventCategory TEXT,"
            + "eventLocation TEXT,"
            + "eventAction TEXT,"
            + "eventParams TEXT,"
            + "eventTime TEXT,"
            + "objectId TEXT,"
            + "memberId TEXT,"
            + "sessionId TEXT,"
            + "siteId TEXT)";

    public TrackDbHelper(Application application) {
        super(application, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TRACK);
    }

    /**
     * Rows are only a send queue, cleared at every start, so an upgrade just rebuilds the table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS track");
        onCreate(db);
    }
}
