package app.query.tasks;

import androidx.room.QueryInterceptorDatabase;

/**
 * Runnable that passes an SQL string to one of two database actions.
 *
 * Uses a switch on an integer label to determine which action to execute.
 */
public final class DatabaseQueryTask implements Runnable {

    public final QueryInterceptorDatabase database;

    public final int actionId;

    public final String query;

    public DatabaseQueryTask(QueryInterceptorDatabase database, String query, int actionId) {
        this.actionId = actionId;
        this.database = database;
        // Passed unchanged to whichever action runs, together with the database.
        this.query = query;
    }

    @Override
    public final void run() {
        // Only label 0 has its own action. Every other label, negatives included, runs the second
        // action.
        switch (actionId) {
            case 0:
                QueryInterceptorDatabase.ʻיʼˎיʼʾٴʼﹳﾞיˎʼᵔٴʾٴــᵔʼﹳˑʽיˑʿٴٴᵎﾞᵔיˊˈᐧٴˎʻˎˎיᵢʻـʻˎⁱٴʿﾞᵢᵔיﾞـʾʻˊʼʼˋٴʽᵔיᵢˈˎˈˎˋᵔﹳˊʼﹳˎˎʽיᵎᵎٴᐧʿـٴᐧˎʼˊˈᵢʼˋٴˋˈ(database, query);
                break;
            default:
                QueryInterceptorDatabase.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(database, query);
                break;
        }
    }

}
