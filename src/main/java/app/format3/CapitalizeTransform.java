/*
 * Appends text with only its first char upper-cased and the rest copied unchanged, so "hello
 * world" becomes "Hello world"; empty input appends nothing.
 */
package app.format3;

public final class CapitalizeTransform extends Transform {
   /**
    * Shared instance that CaseTransformSet puts into its list.
    */
   public static final CapitalizeTransform INSTANCE = new CapitalizeTransform("capitalize", 1);

   public CapitalizeTransform(String name, int kind) {
      super(name, kind);
   }

   @Override
   public void appendText(StringBuilder builder, CharSequence value) {
      if (value.length() == 0) {
         return;
      }

      builder.append(Character.toUpperCase(value.charAt(0)));
      int i = 1;

      for(int length = value.length(); i < length; ++i) {
         builder.append(value.charAt(i));
      }

   }
}
