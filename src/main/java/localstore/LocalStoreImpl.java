/*
 * Implements the text_table DAO directly on RoomDatabase, with two LiveData reads and two
 * suspending writes. The reads are built on the invalidation tracker, which runs their Callable
 * again on a background thread whenever a write touches text_table. So any insert or delete done
 * here refreshes the observed count and pages. The writes go through CoroutinesRoom.execute, which
 * runs them off the caller's thread inside a transaction. The insert adapter and the delete
 * statement are built once in the constructor and reused by every call.
 */
package localstore;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braretia.braretia.data.data.text.EntityText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for text_table, written in the shape of Room 2.6's generated code (this build runs no
 * annotation processing). The LiveData queries re-run whenever text_table changes.
 */
public final class LocalStoreImpl implements LocalStore {
   private final RoomDatabase database;
   private final SharedSQLiteStatement deleteAllStatement;
   private final EntityInsertionAdapter<EntityText> insertionAdapter;

   public LocalStoreImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<EntityText>(database) {
         @Override
         protected String createQuery() {
            // nullif stores an id of 0 as NULL, so an entity with the default id gets a fresh id
            // from SQLite. OR ABORT makes a row that breaks a constraint throw instead of being
            // skipped.
            return "INSERT OR ABORT INTO `text_table` (`id`,`text_english`,`text_persian`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, EntityText entity) {
            // Binding follows the column order of the query above: id, English text, Persian text,
            // start time, end time.
            statement.bindLong(1, entity.getId());
            statement.bindString(2, entity.getTextEnglish());
            statement.bindString(3, entity.getTextPersian());
            statement.bindLong(4, entity.getStartTime());
            statement.bindLong(5, entity.getEndTime());
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         protected String createQuery() {
            return "DELETE FROM text_table";
         }
      };
   }

   @Override
   public LiveData<Integer> observeTexts() {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM text_table", 0);
      // The table array is what links this LiveData to text_table, so any change to that table
      // runs the count again.
      return database.getInvalidationTracker().createLiveData(new String[]{"text_table"}, false, new Callable<Integer>() {
         @Override
         public Integer call() {
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // COUNT(*) gives one row, but an empty cursor or a NULL value still returns 0
               // instead of throwing.
               return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
            } finally {
               cursor.close();
            }
         }

         @Override
         protected void finalize() {
            // The pooled query may be run any number of times by the LiveData, so it is handed
            // back only when this Callable is garbage collected.
            query.release();
         }
      });
   }

   @Override
   public LiveData<List<EntityText>> loadLocal(int start, int count) {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM text_table ORDER BY id LIMIT ? OFFSET ?", 2);
      // Placeholder 1 is LIMIT and placeholder 2 is OFFSET, so count is bound before start. With
      // start 25 and count 25, the page holds the 26th to the 50th rows by id.
      query.bindLong(1, count);
      query.bindLong(2, start);
      return database.getInvalidationTracker().createLiveData(new String[]{"text_table"}, false, new Callable<List<EntityText>>() {
         @Override
         public List<EntityText> call() {
            final Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // Columns are looked up by name, so the column order of SELECT * does not matter; a
               // missing column throws IllegalArgumentException.
               final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               final int textEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_english");
               final int textPersianIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_persian");
               final int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
               final int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
               // An empty page gives an empty list, never null.
               final List<EntityText> result = new ArrayList<EntityText>(cursor.getCount());
               while (cursor.moveToNext()) {
                  result.add(new EntityText(
                          cursor.getInt(idIndex),
                          cursor.getString(textEnglishIndex),
                          cursor.getString(textPersianIndex),
                          cursor.getInt(startTimeIndex),
                          cursor.getInt(endTimeIndex)));
               }
               return result;
            } finally {
               cursor.close();
            }
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public Object insertAll(final List<EntityText> texts, Continuation<? super Unit> continuation) {
      // This is the compiled form of the Kotlin suspend function: the returned Object is either
      // Unit or the marker for a suspended coroutine. Passing true runs the Callable on Room's
      // transaction executor.
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The whole list goes in one transaction. If any row throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back every row inserted before it.
            database.beginTransaction();
            try {
               insertionAdapter.insert(texts);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement is taken for each call and released in the outer finally, so it
            // goes back even when the delete throws.
            final SupportSQLiteStatement statement = deleteAllStatement.acquire();
            try {
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  database.endTransaction();
               }
            } finally {
               deleteAllStatement.release(statement);
            }
         }
      }, continuation);
   }

   /**
    * Returns a shared, immutable empty list of classes.
    */
   public static List<Class<?>> emptyList() {
      return Collections.emptyList();
   }
}
