/*
 * Small value type tagged by kind: the two shared constants use kinds 0 and 1, and the context
 * constructor uses kind 2. Only kind 1 has its own string form, and apply only null-checks its
 * params argument.
 */
package unnamed;

import android.content.Context;

public final class RequestData {
   public static final RequestData DEFAULT;
   public static final RequestData NULL_REQUEST_DATA;
   public final int kind;

   static {
      DEFAULT = new RequestData(0);
      NULL_REQUEST_DATA = new RequestData(1);
   }

   public RequestData(Context context) {
      this.kind = 2;
      // The result is discarded; a null context throws NullPointerException here.
      context.getApplicationContext();
   }

   public void apply(RequestSource source, RequestParams params) {
      params.getClass();
   }

   public RequestData(int kind) {
      this.kind = kind;
   }

   @Override
   public String toString() {
      // NULL_REQUEST_DATA prints "coil.request.NullRequestData", while every other kind falls back
      // to Object's default text.
      switch (this.kind) {
         case 1:
            return "coil.request.NullRequestData";
         default:
            return super.toString();
      }
   }
}
