/*
 * Defers one of six static actions on a QueryInterceptorDatabase until run is called. The
 * constructor fixes the database and a numeric action id. Run switches on that id and calls the
 * matching static method with the stored database, so each call to run on the same object repeats
 * the same action.
 */
package app.query.tasks;

import androidx.room.QueryInterceptorDatabase;

/**
 * Runnable that performs one of several database actions.
 *
 * Uses a switch on an integer label to determine which action to execute.
 */
public final class DatabaseActionTask implements Runnable {

    /**
     * Passed as the sole argument to whichever static method run chooses; it is not checked for
     * null here.
     */
    public final QueryInterceptorDatabase database;

    /**
     * Ids 0 to 4 pick dedicated methods; every other value, including negatives, falls to the
     * default branch.
     */
    public final int actionId;

    public DatabaseActionTask(QueryInterceptorDatabase database, int actionId) {
        this.actionId = actionId;
        this.database = database;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                QueryInterceptorDatabase.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(database);
                break;
            case 1:
                QueryInterceptorDatabase.ʻיʿˎٴٴﹳʼˊٴʻٴٴﹳٴᵔˋٴʾˊʾיʼˋיﾞᵢʼʿʻʼﹳʻˈˈˎʻˎˎﾞˋʼˈﾞʻיᵎʾﾞᐧᵢʻٴⁱⁱـˎʻⁱʼʻʼˑــˑˑٴᵢˎʼˊⁱٴᵔייˋˑיˎᵎיˋˊٴיʻˊˊˑˎˋיʽᵔᵢיˈʼ(database);
                break;
            case 2:
                QueryInterceptorDatabase.ʻˎᵢˎˈـﾞיˋʻˑᵢٴʻᵔʼˎˈⁱˋיʻʻˋˊˋᵔʾʿˎﾞʼʻʻיᵎʼٴʿٴᵎˋﾞʾʼʻـˎٴʻʻˋʽˑʽˊˋˋʾˈˎʼʾʼʻʻיﾞᵢיـᵔʼʽיʻⁱʻٴˋˑʼᵎʻˈﾞﾞᵢᵢˋיʿᵔʻᵢᐧʽٴˈˎ(database);
                break;
            case 3:
                QueryInterceptorDatabase.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(database);
                break;
            case 4:
                QueryInterceptorDatabase.ʻˑˊיʻʻᵢיˋˋˈᵎﾞˑʾᵔﾞﹳʼʼˋʻﾞיˎʼᵢʻᐧʻˑיˋˊˈʻᵎٴˋﹳᵔʿᵢיﾞٴʻʻᐧﾞٴⁱᵔʼᵎˈᵎᵎʼﾞˎˋـˈˊˋיˋʽʽﹳיﹳﾞʽᵔٴיʼʻˎᵢٴˋٴʽᵔﹳᐧـʼʾʿⁱʾיʾⁱᵔﾞ(database);
                break;
            // Any id outside 0 to 4, for example 7 or -1, ends up here, so no id is rejected.
            default:
                QueryInterceptorDatabase.ʻˑﹳــʻʾᵔﾞٴʻᵢˎﹳᵎˋʼˊˋﾞˈᵢʻʾʻˋʼٴיᵎٴיʻٴʻʻᵢᵎˈٴᵔʿᵔʻˈיᵢיﾞٴʽˋʿᵔˋᵢᐧᵎˈʼᵔʿʼˊיˋˋٴᵔיˋᐧˎٴʼʼˑٴʽⁱˎʼיٴʻᵢٴיﾞˈˋﾞʻٴـˑיˎˎᵎ(database);
                break;
        }
    }

}
