import androidx.mediarouter.R$drawable;

/**
 * A caller of the table: it names drawables as plain field references, which javac turns into
 * their constant ids, and prints each name with its id in hex.
 */
public final class ShowDrawableIds {
   public static void main(String[] args) {
      // These values are fixed when this file compiles.
      show("abc_ab_share_pack_mtrl_alpha", R$drawable.abc_ab_share_pack_mtrl_alpha);
      show("ic_group_collapse_00", R$drawable.ic_group_collapse_00);
      show("ic_mr_button_connected_10_dark", R$drawable.ic_mr_button_connected_10_dark);
      show("ic_mr_button_connecting_30_light", R$drawable.ic_mr_button_connecting_30_light);
      show("mr_button_dark", R$drawable.mr_button_dark);
      show("tooltip_frame_light", R$drawable.tooltip_frame_light);
   }

   private static void show(String name, int id) {
      // %08X prints eight uppercase hex digits with leading zeros, so the id 2131165393 prints as
      // 0x7F0701D1.
      System.out.printf("%s = 0x%08X%n", name, id);
   }
}
