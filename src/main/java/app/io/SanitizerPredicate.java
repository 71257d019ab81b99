/*
 * Wraps a stored class or second predicate as one androidx Predicate, whose test picks its logic
 * from the type field. All fields are fixed at construction and read only by test.
 */
package app.io;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

// Predicate that dispatches on type: 0 and 1 combine two predicates,
// any other type checks a value against a class and a predicate.
public final class SanitizerPredicate
	implements Predicate
{
	/**
	 * Selects the branch in test; the class constructor always sets 2.
	 */
	public final int type;
	public final Predicate predicate;
	public final Object other;

	public SanitizerPredicate(Class clazz, Predicate pred)
	{
		this.type = 2;
		this.other = clazz;
		this.predicate = pred;
	}

	/**
	 * Only types 0 and 1 suit this constructor, because the default branch casts other to Class.
	 */
	public SanitizerPredicate(Predicate first, Predicate second,
			int type)
	{
		this.type = type;
		this.predicate = first;
		this.other = second;
	}

	@Override
	public final boolean test(Object subject)
	{
		switch (this.type)
		{
		case 0:
			return Predicate.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(
					this.predicate,
					(Predicate)this.other,
					subject);

		case 1:
			return Predicate.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
					this.predicate,
					(Predicate)this.other,
					subject);

		// Taken for type 2 and for any value other than 0 or 1. It passes the stored class, the
		// predicate and the subject to the Builder helper.
		default:
			return IntentSanitizer.Builder.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(
					(Class)this.other,
					this.predicate, subject);
		}
	}
}
