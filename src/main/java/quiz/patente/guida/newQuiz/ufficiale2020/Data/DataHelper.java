package quiz.patente.guida.newQuiz.ufficiale2020.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import quiz.patente.guida.newQuiz.ufficiale2020.DataBase.DataBaseContract;
import quiz.patente.guida.newQuiz.ufficiale2020.DataBase.DataBaseContract.FLAGS;
import quiz.patente.guida.newQuiz.ufficiale2020.DataBase.DataBaseContract.QUESTION;
import quiz.patente.guida.newQuiz.ufficiale2020.DataBase.DataBaseContract.THEME;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.Categorie;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.FlagsSinge;
import quiz.patente.guida.newQuiz.ufficiale2020.utility.Test;

/**
 * The helper serves a prebuilt SQLite file shipped in assets. onCreate and onUpgrade do nothing,
 * so the tables and rows come only from that copied file.
 */
public class DataHelper extends SQLiteOpenHelper {
    private final Context context;
    /**
     * DB_PATH is static and reset by every constructor. On API 17 and up it holds the full file
     * path; below that it holds only the directory, so every reader appends DB_NAME only on the
     * older branch.
     */
    private static String DB_PATH;
    private static final String DB_NAME ="sadriver.sql";

    public static final int DB_VERSION = 1;

    public static SQLiteDatabase db;
    private static String TAG = "DataBaseHelper";
    String myPath;

    public DataHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;

        // getDatabasePath already includes the file name, so on this branch the path is used as
        // is.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            DB_PATH = context.getDatabasePath(DB_NAME).getAbsolutePath();
            System.out.println("======+"+DB_PATH);

        }
        else
        {
            // This is only the directory, ending in a slash. DB_NAME is appended wherever the file
            // itself is needed.
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        // The asset is copied only when no file exists yet, so a database already on disk is never
        // replaced, even if the bundled asset changes.
        boolean dbExist = checkDataBase();
        if (dbExist) {
            // do nothing - database already exist
        } else {

            // Opening through the helper first makes the framework create the databases directory
            // and an empty file, so the FileOutputStream in copyDataBase has somewhere to write.
            // Write-ahead logging is off, so that open leaves no log file to replay over the copy.
            // Closing it frees the file before it is overwritten.
            setWriteAheadLoggingEnabled(false);
            this.getReadableDatabase();
            this.close();

            try {


                copyDataBase();
                Log.e(TAG, "createDatabase database created");

            } catch (IOException e) {
                // A failed copy is rethrown as an unchecked Error, so the constructor fails
                // without a checked exception reaching callers.
                throw new Error("ErrorCopyingDataBase");
            }

        }


    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * This is empty, so raising DB_VERSION does not refresh the copied file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The path is built exactly as in copyDataBase and openDataBase, so all three refer to the
     * same file.
     */
    private boolean checkDataBase() {
        File dbFile;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            dbFile = new File(DB_PATH);
        }else{
            dbFile = new File(DB_PATH + DB_NAME);
        }
        Log.v("dbFile", dbFile + "   " + dbFile.exists());
        return dbFile.exists();
    }

    /**
     * This streams the asset into the database path in 1024-byte chunks until read reports end of
     * stream.
     */
    private void copyDataBase() throws IOException {
        InputStream myInput = context.getAssets().open(DB_NAME);
        String outFileName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            outFileName = DB_PATH;
        }else{
            outFileName = DB_PATH + DB_NAME;
        }
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * This opens the copied file read-only into the shared static db that the query methods use.
     * openDatabase throws on failure, so a normal return always yields true.
     */
    public boolean openDataBase() throws SQLException {
        String myPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            myPath = DB_PATH;
        }else{
            myPath = DB_PATH + DB_NAME;
        }

        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        db.disableWriteAheadLogging();
        return db != null;
    }

    /**
     * This also closes the static db, so closing any one helper closes the connection every other
     * holder of db is using.
     */
    @Override
    public synchronized void close() {

        if (db != null)
            db.close();

        super.close();

    }

    /**
     * This replaces the static db with the helper's readable connection and closes it before
     * returning, so openDataBase must run again before methods that read db directly. Category 6
     * returns every flag; any other value filters on CATEGORIE.
     */
    public ArrayList<FlagsSinge> getAllFlags(int category) {
         db = this.getReadableDatabase();
        ArrayList<FlagsSinge> Flags = new ArrayList<>();
        String[] projection = {
                FLAGS.ID,
                FLAGS.NAME,
                FLAGS.DESC,
                FLAGS.CATEGORIE
        };
        String selection = FLAGS.CATEGORIE + " = ?";
        String[] selectionArgs = {category + ""};
        Cursor c;
        if (category != 6) {
            c = db.query(
                    FLAGS.TABLENAME,  // The table to query
                    projection,            // The array of columns to return (pass null to get all)
                    selection,              // The columns for the WHERE clause
                    selectionArgs,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    null               // The sort order
            );
        } else
            c = db.query(
                    FLAGS.TABLENAME,  // The table to query
                    projection,            // The array of columns to return (pass null to get all)
                    null,              // The columns for the WHERE clause
                    null,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    null               // The sort order
            );

        while (c.moveToNext()) {
            // Numeric columns are read as strings and parsed, so a null or non-numeric value
            // throws NumberFormatException.
            int id = Integer.parseInt(c.getString(0));
            String name = c.getString(1);
            String desc = c.getString(2);
            int cat= Integer.parseInt(c.getString(3));
            FlagsSinge card = new FlagsSinge(id, name, desc,cat);
            Flags.add(card);
        }
        c.close();
        db.close();
        return Flags;
    }
    /**
     * This expects openDataBase to have run first and closes db at the end, so each call needs a
     * fresh open. It returns an empty list when no category has this ID.
     */
    public ArrayList<Categorie> Number_test_them(int id){
        ArrayList<Categorie> Number = new ArrayList<>();
        String[] projection = {
                DataBaseContract.Categorie.ID,
                DataBaseContract.Categorie.Name,
                DataBaseContract.Categorie.Image,
                DataBaseContract.Categorie.NUMBER
        };
        String selection = DataBaseContract.Categorie.ID + "= ?";
        String[] selectionArgs = {id + ""};
        Cursor c = db.query(
                DataBaseContract.Categorie.TABLENAME,  // The table to query
                projection,            // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        while (c.moveToNext()) {
            int idn = Integer.parseInt(c.getString(0));
            String name = c.getString(1);
            String img = c.getString(2);
            int num= c.getInt(3);
            Categorie card = new Categorie(idn, name, img,num);
            Number.add(card);
        }
        c.close();
        db.close();
        return Number;
    }

    /**
     * NUMBER is fetched here but not passed to the three-argument Categorie constructor. db is
     * closed at the end.
     */
    public ArrayList<Categorie> getAllCategorie(){
        ArrayList<Categorie> categories = new ArrayList<>();
        String[] projection = {
                DataBaseContract.Categorie.ID,
                DataBaseContract.Categorie.Name,
                DataBaseContract.Categorie.Image,
                DataBaseContract.Categorie.NUMBER
        };
        Cursor c = db.query(
                    DataBaseContract.Categorie.TABLENAME,  // The table to query
                    projection,            // The array of columns to return (pass null to get all)
                    null,              // The columns for the WHERE clause
                    null,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    null               // The sort order
            );
        while (c.moveToNext()) {
            int id = Integer.parseInt(c.getString(0));
            String name = c.getString(1);
            String img = c.getString(2);
            Categorie card = new Categorie(id, name, img);
            categories.add(card);
        }
        c.close();
        db.close();
        return categories;

    }
    /**
     * This reads EXAM rows whose CAT equals id. Unlike getAllFlags, Number_test_them,
     * getAllCategorie and getAllQuestion, it leaves db open, so another query can follow on the
     * same connection.
     */
    public ArrayList<Test> getAllQuestionC(int id) {
        ArrayList<Test> questions = new ArrayList<>();
        String[] projection = {
                THEME.ID,
                THEME.IMAG,
                THEME.PROPOTION,
                THEME.LABELL1,
                THEME.LABELL2,
                THEME.RIGHTANSWER,
                THEME.CAT
        };
        String selection = THEME.CAT + "= ? ";
        String[] selectionArgs = {id + ""};
        Cursor c = db.query(
                THEME.TABLENAME,  // The table to query
                projection,            // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        while (c.moveToNext()) {
            int to = Integer.parseInt(c.getString(0));
            String im = c.getString(1);
            String pr = c.getString(2);
            String l1 = c.getString(3);
            String l2 = c.getString(4);
            String r = c.getString(5);
            int cat = Integer.parseInt(c.getString(6));
            Test question = new Test(to, im, pr, l1, l2, r, cat);
            questions.add(question);
        }
        c.close();
        return questions;
    }

    /**
     * This looks up one TEST row by ID and returns null when nothing matches. If several rows
     * matched, the last one read would be returned. It closes db.
     */
    public Test getAllQuestion(int id) {
        Test q = null;
        String[] projection = {
                QUESTION.ID,
                QUESTION.IMAG,
                QUESTION.PROPOTION,
                QUESTION.LABELL1,
                QUESTION.LABELL2,
                QUESTION.RIGHTANSWER,
                QUESTION.CAT,
                QUESTION.THEM
        };
        String selection = QUESTION.ID + "= ?";
        String[] selectionArgs = {id + ""};
        Cursor c = db.query(
                QUESTION.TABLENAME,  // The table to query
                projection,            // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        while (c.moveToNext()) {
            int to = Integer.parseInt(c.getString(0));
            String im = c.getString(1);
            String pr = c.getString(2);
            String l1 = c.getString(3);
            String l2 = c.getString(4);
            String r = c.getString(5);
            int cat = Integer.parseInt(c.getString(6));
            int th = Integer.parseInt(c.getString(7));
            q = new Test(to, im, pr, l1, l2, r, cat, th);

        }
        c.close();
        db.close();
        return q;
    }

    /**
     * The selectionArgs order must match the placeholders, category first and theme second. Like
     * getAllQuestionC, this leaves db open.
     */
    public ArrayList<Test> getAllQuestionpTheme(int Theme, int cat) {
        ArrayList<Test> questions = new ArrayList<>();

        String[] projection = {QUESTION.ID, QUESTION.IMAG, QUESTION.PROPOTION, QUESTION.LABELL1, QUESTION.LABELL2,
                QUESTION.RIGHTANSWER, QUESTION.CAT, QUESTION.THEM};
        String selection = QUESTION.CAT + "= ? AND " + QUESTION.THEM + "= ?";
        String[] selectionArgs = {cat + "", Theme + ""};
        Cursor c = db.query(
                QUESTION.TABLENAME,  // The table to query
                projection,            // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        while (c.moveToNext()) {
            int to = Integer.parseInt(c.getString(0));
            String im = c.getString(1);
            String pr = c.getString(2);
            String l1 = c.getString(3);
            String l2 = c.getString(4);
            String r = c.getString(5);
            int ca = Integer.parseInt(c.getString(6));
            int th = Integer.parseInt(c.getString(7));
            Test question = new Test(to, im, pr, l1, l2, r, ca, th);
            questions.add(question);
        }
        c.close();
        return questions;
    }
}
