/*
 * Local SQLite store with two tables: credential questions (text, type, sequence, checked flag)
 * and video file paths keyed by user id. Write methods reopen a writable handle on each call and
 * store it in the shared db field. Reads return fresh lists built from cursors. A schema version
 * bump drops both tables and recreates them, so stored rows do not survive an upgrade.
 */
package com.zenromex.vidi.Vidiv.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zenromex.vidi.Vidiv.model.CredentialsQuestions;
import com.zenromex.vidi.Vidiv.model.CredentialsQuestionsWithOrder;

import java.util.ArrayList;

public class VidivDatabase extends SQLiteOpenHelper {

    private static final String TAG = "database";
    public static final String DATABASE_NAME = "vidiv_db";
    public  static final String QUESTIONS_TABLENAME = "questions_table";
    public  static final String VIDEOS_TABLENAME = "videos_table";
    String QUERY;
    Context context;
    SQLiteDatabase db;

    public VidivDatabase(Context context) {
        // Version 4 is the schema version; raising it triggers onUpgrade, which recreates both
        // tables empty.
        super(context, DATABASE_NAME, null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column order here (question, question_type, sequence, isChecked) is what the cursor
        // indexes 0, 1 and 3 in getQuestionData rely on.
        sqLiteDatabase.execSQL("create table " + QUESTIONS_TABLENAME + " (question TEXT NOT NULL, question_type TEXT NOT NULL, " +
                "sequence INT , isChecked TEXT NOT NULL); ");
        sqLiteDatabase.execSQL("create table " + VIDEOS_TABLENAME + " (userId TEXT NOT NULL, videoPath TEXT NOT NULL); ");
        db = sqLiteDatabase;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.e(TAG,"onUpgrade: oldVersion" + oldVersion + " newVersion " + newVersion);
        // Any upgrade with a higher version discards all questions and video paths before
        // recreating the schema.
        if (newVersion > oldVersion) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + QUESTIONS_TABLENAME);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + VIDEOS_TABLENAME);
            onCreate(sqLiteDatabase);
        }
    }


    /**
     * Leaves sequence unset, so rows inserted here hold NULL there until updateQuestionsData
     * assigns one.
     */
    public void insertQuestionsData(CredentialsQuestions questions) {
        db = this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("question", questions.getQues());
        val.put("question_type", questions.getQuesType());
        val.put("isChecked",questions.getIsChecked());

        // The table declares no key or unique column, so REPLACE has nothing to conflict with and
        // each call adds a new row.
        db.insertWithOnConflict(QUESTIONS_TABLENAME, null, val, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
        Log.d(TAG, "result:::" + val);
    }

    public void insertQuestionsDataWithOrder(CredentialsQuestionsWithOrder questions) {
        db = this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("question", questions.getQues());
        val.put("question_type", questions.getQuesType());
        val.put("isChecked",questions.getIsChecked());
        val.put("sequence",questions.getOrder());

        db.insertWithOnConflict(QUESTIONS_TABLENAME, null, val, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
        Log.d(TAG, "result:::" + val);
    }

    /**
     * Matches by question text, so every row with the same text gets the new flag and sequence.
     */
    public void updateQuestionsData(String ques, String isChecked, int sequence) {
        db = this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("isChecked", isChecked);
        val.put("sequence", sequence);

        db.update(QUESTIONS_TABLENAME, val, "question = ?", new String[]{ques});
    }

    /**
     * isDeleted chooses the action: false renames every row whose text equals oldQuestion, true
     * deletes those rows.
     */
    public void updateQuestionData(String updatedQuestion, boolean isDeleted, String oldQuestion) {
        db = this.getWritableDatabase();

        if (!isDeleted) {
            ContentValues val = new ContentValues();
            val.put("question", updatedQuestion);
            db.update(QUESTIONS_TABLENAME, val, "question = ?", new String[]{oldQuestion});

        } else {
            db.delete(QUESTIONS_TABLENAME, "question = ?", new String[]{oldQuestion});
        }
    }

    /**
     * Passing null as the where clause applies the reset to every question row.
     */
    public void updateAllQuestionsData() {
        db = this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("isChecked", "false");
        val.put("sequence", 0);

        db.update(QUESTIONS_TABLENAME, val, null, null);
    }

    public void insertVideosData(String videoPath, String userId) {
        db = this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("userId", userId);
        val.put("videoPath", videoPath);

        db.insertWithOnConflict(VIDEOS_TABLENAME, null, val, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
        Log.d(TAG, "result:::" + val);

    }

    /**
     * The type "all" selects checked rows in ascending sequence; any other value returns every row
     * of that question_type, checked or not. Column 2 (sequence) is not copied into the model.
     * Exceptions are swallowed, so a failed query yields an empty or partial list.
     */
    public ArrayList<CredentialsQuestions> getQuestionData(String type) {
        ArrayList<CredentialsQuestions> arrList = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        String[] selectionArgs = null;
        if (type.equals("all")) {
            QUERY = "SELECT  * FROM " + QUESTIONS_TABLENAME + " WHERE isChecked = 'true' order by sequence";
        } else {
            QUERY = "SELECT  * FROM " + QUESTIONS_TABLENAME + " WHERE question_type = ?";
            selectionArgs = new String[]{type};
        }

        Cursor c = null;

        try {
            c = database.rawQuery(QUERY, selectionArgs);

            while (c.moveToNext()) {
                CredentialsQuestions questions = new CredentialsQuestions();
                questions.setQues(c.getString(0));
                questions.setQuesType(c.getString(1));
                questions.setIsChecked(c.getString(3));

                arrList.add(questions);
            }

        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();

            }
        }
        Log.d(TAG, "result:::" + arrList);

        return arrList;
    }

    /**
     * Returns the videoPath column (index 1) for each row of the given user; on a query exception
     * the list is returned as built so far.
     */
    public ArrayList<String> getVideosData(String userId) {
        ArrayList<String> arrList = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();

        QUERY = "SELECT  * FROM " + VIDEOS_TABLENAME + " WHERE userId = ?";

        Cursor c = null;

        try {
            c = database.rawQuery(QUERY, new String[]{userId});

            while (c.moveToNext()) {
                arrList.add(c.getString(1));
            }

        } catch (Exception e) {

        } finally {
            if (c != null) {
                c.close();

            }
        }
        Log.d(TAG, "result:::" + arrList);

        return arrList;
    }

    /**
     * Deletes by path alone, so matching rows of every user are removed.
     */
    public void deleteVideoFromTable(String localPath){
        db = this.getWritableDatabase();
        db.delete(VIDEOS_TABLENAME, "videoPath = ?", new String[]{localPath});
    }

}
