package db.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

/**
 * One factory class serves two cursor sources; cursorType decides how queryTarget is cast.
 */
public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int cursorType;
    public final Object queryTarget;

    public FrameworkCursorFactory(Object queryTarget, int cursorType) {
        this.cursorType = cursorType;
        this.queryTarget = queryTarget;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // The cast happens on each newCursor call, so a mismatched queryTarget fails with
        // ClassCastException here, not in the constructor.
        switch (this.cursorType) {
            case 0:
                return FrameworkSQLiteDatabase.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((SupportSQLiteQuery) this.queryTarget, db, masterQuery, editTable, query);
            // Every type other than 0 needs queryTarget to be a Function4.
            default:
                return FrameworkSQLiteDatabase.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((Function4) this.queryTarget, db, masterQuery, editTable, query);
        }
    }
}
