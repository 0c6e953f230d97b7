/*
 * Names the SQLite tables and columns that DataHelper passes to its queries, one nested class per
 * table, so the literal names live in one place. THEME and QUESTION describe two tables with the
 * same question layout, and QUESTION adds a THEM column that getAllQuestionpTheme filters on
 * together with CAT.
 */
package quiz.patente.guida.newQuiz.ufficiale2020.DataBase;

import android.provider.BaseColumns;

// Wraps the contract definition in a class


public final class DataBaseContract {

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private DataBaseContract() {
    }

    /**
     * Although the class is named THEME, its TABLENAME points at the EXAM table; getAllQuestionC
     * reads it filtered by CAT.
     */
    public static class THEME implements BaseColumns {
        public static final String TABLENAME = "EXAM";
        public static final String ID = "ID";
        public static final String PROPOTION = "QUESTION";
        public static final String IMAG = "IMAG";
        public static final String LABELL1 = "ANSWER1";
        public static final String LABELL2 = "ANSWER2";
        public static final String RIGHTANSWER = "RIGHTANSWER";
        public static final String CAT = "CAT";


    }

    /**
     * Maps to the TEST table; getAllQuestion looks a row up by ID, and getAllQuestionpTheme by CAT
     * and THEM.
     */
    public static class QUESTION implements BaseColumns {
        public static final String TABLENAME = "TEST";
        public static final String ID = "ID";
        public static final String PROPOTION = "QUESTION";
        public static final String IMAG = "IMAG";
        public static final String LABELL1 = "ANSWER1";
        public static final String LABELL2 = "ANSWER2";
        public static final String RIGHTANSWER = "RIGHTANSWER";
        public static final String CAT = "CAT";
        public static final String THEM = "THEM";

    }

    public static class FLAGS implements BaseColumns {
        public static final String TABLENAME = "FLAGS";
        public static final String ID = "ID";
        public static final String NAME = "NAME";
        public static final String DESC = "DESC";
        public static final String CATEGORIE = "CATEGORIE";


    }

    public static class Categorie implements BaseColumns {
        public static final String TABLENAME = "Categorie";
        public static final String ID = "ID";
        public static final String Name = "Name";
        public static final String Image = "Image";
        public static final String NUMBER = "NUMBER";


    }

}
