package k8;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The game screens' local copy of a game's numbers: each number (patti) under its digit (akda),
 * in PATTI_TABLE, filled from the backend's list and read back by the digit buttons.
 */
public class ActivityHelper extends SQLiteOpenHelper {
    public static final String TABLE = "PATTI_TABLE";

    public ActivityHelper(Context context) {
        super(context, "games.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (akda TEXT, patti TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insertPatti(String akda, String patti) {
        ContentValues values = new ContentValues();
        values.put("akda", akda);
        values.put("patti", patti);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void addResponse(String akda, String patti) {
        insertPatti(akda, patti);
    }

    public void savePatti(String akda, String patti) {
        insertPatti(akda, patti);
    }

    /** The numbers under one digit, in the order they came. */
    public ArrayList<String> getPattiList(String akda) {
        ArrayList<String> out = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"patti"}, "akda = ?",
                new String[]{akda}, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                out.add(cursor.getString(0));
            }
        }
        return out;
    }

    public ArrayList<String> findByDigit(String akda) {
        return getPattiList(akda);
    }

    public ArrayList<String> getNumbers(String akda) {
        return getPattiList(akda);
    }

    public ArrayList<String> getJodiList(String akda) {
        return getPattiList(akda);
    }

    /** Empties the table before a new list is stored. */
    public void hide() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    public void insertPair(String akda, String patti) {
        insertPatti(akda, patti);
    }

    public void clearAll() {
        hide();
    }

    public ArrayList<String> loadByDigit(String akda) {
        return getPattiList(akda);
    }

    public void insert(String akda, String patti) {
        insertPatti(akda, patti);
    }

    public void clear() {
        hide();
    }

    public ArrayList<String> panasFor(String akda) {
        return getPattiList(akda);
    }

    public ArrayList<String> getPanas(String akda) {
        return getPattiList(akda);
    }
}
