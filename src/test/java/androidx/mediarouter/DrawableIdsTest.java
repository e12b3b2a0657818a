/*
 * Checks the drawable id table through reflection and direct field reads: one test compares fixed
 * ids, one checks each field's type and ordering, and two check that animation frame names map to
 * consecutive ids. The helpers id and count find fields by exact name or by name prefix and read
 * them with getInt(null), since the fields are static.
 */
package androidx.mediarouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

/**
 * Checks the ids that callers read from R$drawable and the rules that its comments state.
 */
public final class DrawableIdsTest {
   @Test
   public void callerReadsNamedIds() {
      assertEquals(0x7F070006, R$drawable.abc_ab_share_pack_mtrl_alpha);
      // 2131165393 is 0x7F0700D1 and 2131165496 is 0x7F070138, a gap of 103: connected_10_dark is
      // 20 above connected_00_dark, and connecting_30_light is 62 + 61 = 123 above it.
      assertEquals(2131165393, R$drawable.ic_mr_button_connected_10_dark);
      assertEquals(2131165496, R$drawable.ic_mr_button_connecting_30_light);
   }

   @Test
   public void everyFieldIsADistinctDrawableIdInDeclaredOrder() throws Exception {
      Field[] fields = R$drawable.class.getDeclaredFields();
      assertTrue(fields.length > 0);
      int previous = Integer.MIN_VALUE;
      for (Field field : fields) {
         int modifiers = field.getModifiers();
         String name = field.getName();
         assertTrue(name, Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
               && Modifier.isFinal(modifiers) && field.getType() == int.class);
         int id = field.getInt(null);
         // For 0x7F070006, id >>> 24 gives 0x7F and (id >>> 16) & 0xFF gives 0x07.
         assertEquals(name, 0x7F, id >>> 24);
         assertEquals(name, 0x07, (id >>> 16) & 0xFF);
         // A strict rise from Integer.MIN_VALUE also proves that no two ids are equal.
         assertTrue(name + " must be above the id before it", id > previous);
         previous = id;
      }
   }

   @Test
   public void groupFramesAreConsecutiveWithExpandAfterCollapse() throws Exception {
      int first = id("ic_group_collapse_00");
      for (int n = 0; n < 16; n++) {
         // For frame 5, collapse_05 must be first + 5 and expand_05 must be first + 21.
         assertEquals(first + n, id(String.format("ic_group_collapse_%02d", n)));
         assertEquals(first + 16 + n, id(String.format("ic_group_expand_%02d", n)));
      }
      assertEquals(16, count("ic_group_collapse_"));
      assertEquals(16, count("ic_group_expand_"));
   }

   @Test
   public void buttonRunsInterleaveDarkAndLightOver31Frames() throws Exception {
      int connected = id("ic_mr_button_connected_00_dark");
      int connecting = id("ic_mr_button_connecting_00_dark");
      // The connected run spans 62 ids, so connecting equals connected + 62.
      assertEquals(id("ic_mr_button_connected_30_light") + 1, connecting);
      for (int n = 0; n <= 30; n++) {
         String frame = String.format("_%02d_", n);
         // Dark frames take even offsets and light frames odd ones: frame 10 dark is connected +
         // 20, and frame 10 light is connected + 21.
         assertEquals(connected + 2 * n, id("ic_mr_button_connected" + frame + "dark"));
         assertEquals(connected + 2 * n + 1, id("ic_mr_button_connected" + frame + "light"));
         assertEquals(connecting + 2 * n, id("ic_mr_button_connecting" + frame + "dark"));
         assertEquals(connecting + 2 * n + 1, id("ic_mr_button_connecting" + frame + "light"));
      }
      // The count of 62 (31 frames in two themes) rules out extra fields that the loop never
      // visits.
      assertEquals(62, count("ic_mr_button_connected_"));
      assertEquals(62, count("ic_mr_button_connecting_"));
   }

   private static int id(String name) throws Exception {
      // getField sees only public fields and throws NoSuchFieldException for an unknown name,
      // which fails the test.
      return R$drawable.class.getField(name).getInt(null);
   }

   private static int count(String prefix) {
      int count = 0;
      for (Field field : R$drawable.class.getDeclaredFields()) {
         if (field.getName().startsWith(prefix)) {
            count++;
         }
      }
      return count;
   }
}
