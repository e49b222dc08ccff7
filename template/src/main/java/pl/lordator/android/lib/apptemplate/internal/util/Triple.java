/*
 * Holds three values in final fields and compares by value: equals checks each slot with
 * null-aware equals, hashCode mixes the three hashes, and canEqual lets either side refuse
 * equality.
 */
package pl.lordator.android.lib.apptemplate.internal.util;

public class Triple<F, S, L> {

  public final F first;
  public final S second;
  public final L third;

  public Triple(F first, S second, L third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * equals calls this on the other object, so a subclass that overrides it to reject plain Triples
   * keeps equals symmetric.
   */
  public boolean canEqual(Object o) {
    return o instanceof Triple;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Triple)) {
      return false;
    }
    Triple<?, ?, ?> other = (Triple<?, ?, ?>) o;
    if (!other.canEqual(this)) {
      return false;
    }
    Object thisFirst = getFirst();
    Object otherFirst = other.getFirst();
    // A null slot equals only a null slot on the other side; otherwise the element's own equals
    // decides.
    if (thisFirst == null ? otherFirst != null : !thisFirst.equals(otherFirst)) {
      return false;
    }
    Object thisSecond = getSecond();
    Object otherSecond = other.getSecond();
    if (thisSecond == null ? otherSecond != null : !thisSecond.equals(otherSecond)) {
      return false;
    }
    Object thisThird = getThird();
    Object otherThird = other.getThird();
    if (thisThird == null ? otherThird != null : !thisThird.equals(otherThird)) {
      return false;
    }
    return true;
  }

  public F getFirst() {
    return first;
  }

  public S getSecond() {
    return second;
  }

  public L getThird() {
    return third;
  }

  @Override
  public int hashCode() {
    F first = getFirst();
    // A null slot counts as 43 and each step multiplies by 59; with all three null: 43+59=102,
    // 102*59+43=6061, 6061*59+43=357642.
    int result = (first == null ? 43 : first.hashCode()) + 59;
    S second = getSecond();
    result = result * 59 + (second == null ? 43 : second.hashCode());
    L third = getThird();
    return result * 59 + (third != null ? third.hashCode() : 43);
  }

  @Override
  public String toString() {
    return "Triple(first=" + getFirst() + ", second=" + getSecond() + ", third=" + getThird() + ")";
  }

}
