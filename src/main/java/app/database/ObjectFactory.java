/*
 * Maps an integer kind to one object, so code that holds only a Supplier can obtain a Guava
 * builder or collection, a Commons IO value or stream, a temporary-directory path or a jsoup
 * Elements list. The kind is fixed at construction and get() switches on it at every call, so one
 * instance always runs the same branch. Kinds 0 to 23 have their own branches, and every other
 * int, negatives included, falls to the default.
 */
package app.database;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Stack;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.charset.CharsetEncoders;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;
import org.jsoup.select.Elements;

/**
 * The raw Supplier type makes get() return Object, so callers must cast to the type that matches
 * the kind they passed.
 */
public final class ObjectFactory implements Supplier {
    // Selects which object get() produces
    public final int kind;

    @Override
    public final Object get() {
        // The switch runs on every call, so the branches that use new or create() return a fresh
        // object each time instead of caching one.
        return switch (kind) {
            case 0 -> IOUtils.getScratchByteArrayWriteOnly();
            // Allocates a new byte array of the Commons IO default buffer size.
            case 1 -> IOUtils.byteArray();
            case 2 -> IOUtils.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ();
            case 3 -> CharsetEncoders.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ();
            // Kinds 4 to 14 yield empty builders or collections, and the caller must still fill
            // and build them.
            case 4 -> ImmutableRangeMap.builder();
            case 5 -> ImmutableList.builder();
            case 6 -> ImmutableSet.builder();
            case 7 -> ImmutableRangeSet.builder();
            case 8 -> LinkedHashMultiset.create();
            case 9 -> new ImmutableMap.Builder();
            case 10 -> ImmutableListMultimap.builder();
            case 11 -> ImmutableSetMultimap.builder();
            case 12 -> new LinkedHashMap();
            case 13 -> new ImmutableBiMap.Builder();
            case 14 -> new ImmutableTable.Builder();
            case 15 -> BrokenInputStream.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ();
            case 16 -> BrokenReader.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ();
            case 17 -> ReadAheadInputStream.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ();
            case 18 -> BrokenOutputStream.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ();
            case 19 -> BrokenWriter.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ();
            case 20 -> PathUtils.getTempDirectory();
            case 21 -> Utf8Old.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ();
            case 22 -> new Stack();
            case 23 -> new Elements();
            // Out-of-range kinds such as 24 or -1 get an IdentityHashMap, which matches keys by
            // reference instead of by equals.
            default -> new IdentityHashMap();
        };
    }

    public ObjectFactory(int kind) {
        this.kind = kind;
    }
}
