package password;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PasswordDao, in the shape of Room 2.6's generated code. PasswordDao has no
 * queries, so there is nothing to implement beyond holding the database.
 */
public final class PasswordDaoImpl implements PasswordDao {
   /**
    * Kept in the shape of Room's generated code; no method here reads it.
    */
   private final RoomDatabase database;

   public PasswordDaoImpl(RoomDatabase database) {
      this.database = database;
   }

   /**
    * Returns the shared immutable empty list, so callers must not add to it.
    */
   public static List<Class<?>> emptyList() {
      return Collections.emptyList();
   }
}
