/*
 * Tests a value against one fixed operand, with an integer mode picking the check: IOFileFilter
 * acceptance of a File, a static helper on WildcardFilter or BOMInputStream, equality with an
 * observer or listener, or a class-instance test on a jsoup Node. Both fields are set once in the
 * constructor and read on each test call.
 */
package app.match;

import java.io.File;
import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.jsoup.nodes.Node;

// Shared predicate whose behaviour is chosen by mode; operand is interpreted per mode.
public final class MultiTypePredicate implements Predicate {
   public final int mode;
   public final Object operand;
   /**
    * The operand comes first and the mode second.
    */
   public MultiTypePredicate(Object op1, int n) {
      this.mode = n;
      this.operand = op1;
   }
   @Override
   public final boolean test(Object value) {
     switch (mode) {
       // Mode 0 casts the value to File, and the operand must be an IOFileFilter.
       case 0: return ((IOFileFilter) operand).accept((File) value);
       case 1: return WildcardFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Path) operand, (String) value);
       case 2: return BOMInputStream.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((BOMInputStream) operand, (ByteOrderMark) value);
       // Modes 3 and 4 call equals on the operand, and the cast only makes a wrongly typed value
       // fail.
       case 3: return ((FileAlterationObserver) operand).equals((FileAlterationObserver) value);
       case 4: {
           FileAlterationListener listener = (FileAlterationListener) value;
           return ((FileAlterationListener) operand).equals(listener);
       }
       // Any mode outside 0 to 4, such as 7 or -1, lands here, and a value that is not a Node
       // throws ClassCastException.
       default: return ((Class) operand).isInstance((Node) value);
     }
   }
}
