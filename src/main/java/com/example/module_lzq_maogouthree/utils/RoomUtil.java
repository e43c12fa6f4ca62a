/*
 * Stores note-like records in the Room-backed SQLite table "daoshu" and exposes static helpers
 * that report through DatabaseCallback. Each static helper except getInstance submits a task to
 * one single-thread executor, so tasks run one at a time in submission order. Inside the task it
 * fetches the lazily built AppDatabase singleton and calls ItemDao. Several helpers load every row
 * with getAllItems, filter in Java on posintion, id or list index, and then update or delete the
 * matching rows by primary key. Callbacks are invoked on the executor thread, not the main thread,
 * so the caller must post any UI work.
 */
package com.example.module_lzq_maogouthree.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据库工具类<p>
 * 使用Room框架封装SQLite数据库操作，提供数据持久化功能<p>
 * 实现了单例模式的数据库实例<p>
 * 所有数据库操作都在单独的线程中执行，避免阻塞主线程<p>
 * 通过回调接口通知操作结果
 */
public class RoomUtil {

    /**
     * 数据库回调接口<p>
     * 用于处理异步数据库操作的结果反馈
     * @param <T> 数据类型，可以是具体的数据类型或Void（用于无返回值的操作）
     */
    public interface DatabaseCallback<T> {
        /**
         * 数据库操作成功的回调
         * @param result 操作结果数据
         */
        void onSuccess(T result);
        
        /**
         * 数据库操作失败的回调
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * 数据访问对象接口<p>
     * 定义对Item表的各种数据库操作<p>
     * 使用Room注解进行编译时SQL验证
     */
    @Dao
    public interface ItemDao {
        /**
         * 插入或替换Item记录
         * @param item 要插入的Item对象
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertItem(Item item);

        /**
         * 从数据库中删除指定的Item
         * @param item 要删除的Item对象
         */
        @Delete
        void deleteItem(Item item);

        /**
         * 更新指定的Item记录
         * @param item 要更新的Item对象
         */
        @Update
        void updateItem(Item item);

        /**
         * 查询所有Item记录
         * @return 包含所有Item的列表
         */
        @Query("SELECT * FROM daoshu")
        List<Item> getAllItems();

        /**
         * 清空Item表
         */
        @Query("DELETE FROM daoshu")
        void deleteAll();

        /**
         * 删除指定id的用户
         * @param userId 要删除的用户id
         */
        @Query("DELETE FROM daoshu WHERE id = :userId")
        void deleteUserById(int userId);

        /**
         * 根据特定条件查询用户
         * @param specificData 用于查询的模式字符串（如%条件%）
         * @return 返回满足条件的用户列表
         */
        @Query("SELECT * FROM daoshu WHERE title LIKE :specificData")
        List<Item> getUsersContainingString(String specificData);

        /**
         * 根据id获取图片数据
         * @param id 记录id
         * @return 返回指定id的图片字节数组
         */
        @Query("SELECT imageData FROM daoshu WHERE id = :id")
        byte[] getImageDataById(int id);
    }

    /**
     * Item数据实体类<p>
     * 用于存储和管理单个数据项的信息<p>
     * 包含ID、位置标识、时间、标题、内容、图片路径和选中状态等字段
     */
    @Entity(tableName = "daoshu")
    public static class Item {
        /**
         * New Items keep id 0. With autoGenerate, Room treats 0 as unset and assigns a fresh id on
         * insert. Rows read back get their id through setId.
         */
        @PrimaryKey(autoGenerate = true)
        private int id;         // 主键，自动生成
        /**
         * Several helpers compare this field with == as a grouping key, namely their data,
         * specificData and oldPosition arguments.
         */
        private int posintion;  // 位置标识
        private String date;    // 日期
        private String title;   // 标题
        private String content; // 内容
        private String imagepath;  // 图片路径
        /**
         * Persisted as an INTEGER NOT NULL column like the other fields, so a selection flag saved
         * through updateItem survives a reload.
         */
        private boolean isSelected; // 多选 删除
        /**
         * Stored as a BLOB column; deleteItemByDataAndImageData compares it by content.
         */
        private  byte[] imageData; // 存储的图片

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public byte[] getImageData() {
            return imageData;
        }

        public void setImageData(byte[] imageData) {
            this.imageData = imageData;
        }

        /**
         * Room matches these parameters to columns by name when it builds loaded rows. id,
         * imagepath and isSelected are filled through their setters instead.
         */
        public Item(int posintion, String date, String title, String content, byte[] imageData)

        {
            this.posintion = posintion;
            this.date = date;
            this.title = title;
            this.content = content;
            this.imageData=imageData;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public int getPosintion() {
            return posintion;
        }

        public void setPosintion(int posintion) {
            this.posintion = posintion;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
// 数据库类
    @Database(entities = {Item.class}, version = 1)
    public static abstract class AppDatabase extends RoomDatabase {
        // Implemented by RoomUtil_AppDatabase_Impl, which hands out one shared ItemDao.
        public abstract ItemDao itemDao();
    }

    /**
     * Built on first use inside getInstance and guarded by that method's class lock.
     */
    private static AppDatabase instance;
    /**
     * File name of the SQLite database, passed to the Room builder.
     */
    private static final String DATABASE_NAME = "maogoucontent";
    /**
     * With one worker thread, operations never overlap, and each task sees the effects of tasks
     * submitted before it.
     */
    private static final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();//取代new Thread方法,获取子线程

    //构造函数变为私有，这样就不能在其他类中通过new关键字来创建RoomUtil的实例了
    private RoomUtil() {}

    /**
     * 获取数据库实例（单例模式）<p>
     * 确保数据库实例在整个应用生命周期中只被创建一次<p>
     * 使用fallbackToDestructiveMigration处理数据库版本升级
     * 
     * @param context 应用上下文
     * @return 数据库实例
     */
    public   static synchronized AppDatabase getInstance(Context context) {
        // The application context is used so the singleton holds no Activity.
        // fallbackToDestructiveMigration makes Room drop and recreate the table, losing every row,
        // when the version changes and no migration exists.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    /**
     * 获取所有Item记录<p>
     * 异步执行数据库查询操作<p>
     * 
     * @param context 应用上下文
     * @param callback 查询结果回调
     */
    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        // Returns every row; an empty table gives an empty list through onSuccess.
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();
            callback.onSuccess(items);
        });
    }

    /**
     * 插入新的Item记录<p>
     * 数据库操作在单独的线程中执行<p>
     * 
     * @param context 应用上下文
     * @param item 要插入的Item对象
     * @param callback 操作结果回调
     */
    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // With REPLACE, an item whose id matches an existing row overwrites that row, while id
            // 0 adds a new row.
            db.itemDao().insertItem(item);
            callback.onSuccess(null);
        });
    }

    /**
     * 更新现有的Item记录<p>
     * 数据库操作在单独的线程中执行<p>
     * 
     * @param context 应用上下文
     * @param item 要更新的Item对象
     * @param callback 操作结果回调
     */
    public static void updateItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // @Update finds the row by primary key. An item whose id matches no row changes
            // nothing, yet success is still reported.
            db.itemDao().updateItem(item);
            callback.onSuccess(null);
        });
    }

    /**
     * 删除指定的Item记录<p>
     * 数据库操作在单独的线程中执行<p>
     * 
     * @param context 应用上下文
     * @param item 要删除的Item对象
     * @param callback 操作结果回调
     */
    public static void deleteItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // @Delete also matches by id only, so the other fields of the passed item do not
            // matter.
            db.itemDao().deleteItem(item);
            callback.onSuccess(null);
        });
    }

    /**
     * 根据标题搜索用户数据<p>
     * 
     * @param context 应用上下文
     * @param searchString 搜索关键字
     * @param callback 查询结果回调
     */
    public static void getUsersContainingString(Context context, String searchString, DatabaseCallback<List<Item>> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // Wrapping in % lets the match fall anywhere in the title; "cat" matches "my cat".
            // SQLite LIKE ignores ASCII case, and any % or _ inside searchString acts as a
            // wildcard.
            List<Item> users = db.itemDao().getUsersContainingString("%" + searchString + "%");
            if (users != null) {
                callback.onSuccess(users);  // 返回查询结果
            } else {
                callback.onError("没有查到数据");  // 返回查询失败信息
            }
        });
    }

    /**
     * 删除指定索引的用户数据<p>
     * 先获取所有数据，然后根据索引删除对应记录<p>
     * 
     * @param context 应用上下文
     * @param userIndex 要删除的记录索引
     * @param callback 操作结果回调
     */
    public static void deleteUserAtIndex(Context context, int userIndex, RoomUtil.DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> users = db.itemDao().getAllItems();
            // The index counts positions in the list that getAllItems returns, and the row found
            // there is deleted by its id. An out-of-range index, including any index on an empty
            // table, also reports success with nothing deleted.
            if (userIndex >= 0 && userIndex < users.size()) {
                Item userToDelete = users.get(userIndex);
                int userId = userToDelete.getId();
                db.itemDao().deleteUserById(userId);
                callback.onSuccess(null);  // 成功删除
            } else {
                callback.onSuccess(null);  // 下标越界，直接成功
            }
        });
    }

    /**
     * 根据位置索引获取用户数据<p>
     * 通过索引精确定位到特定记录
     * 
     * @param context 应用上下文
     * @param index 要获取的记录索引
     * @param callback 查询结果回调
     */
    public static void getUserAtIndex(Context context, int index, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> users = db.itemDao().getAllItems();
            // A negative index or one at or past the row count goes to onError instead of
            // throwing.
            if (index >= 0 && index < users.size()) {
                callback.onSuccess(users.get(index));
            } else {
                callback.onError("下标越界");
            }
        });
    }

    /**
     * 根据位置值更新用户数据<p>
     * 精确匹配position值，同时更新位置、日期和图片路径<p>
     * 
     * @param context 应用上下文
     * @param oldPosition 要匹配的位置值
     * @param position 更新后的位置值
     * @param newItem 提供新日期和图片路径的数据
     * @param callback 操作结果回调
     */
    public static void updateUserBySpecificData(Context context, int oldPosition, int position, Item newItem, DatabaseCallback<Void> callback) {
        // oldPosition is the posintion value to find and position is the value written. Only the first
        // match is changed; title, content and imageData stay unchanged.
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> users = db.itemDao().getAllItems();
            for (int j = 0; j < users.size(); j++) {
                Item user = users.get(j);
                if (user.getPosintion() == oldPosition&&j >= 0 && j < users.size()) {
                    user.setPosintion(position);
                    user.setDate(newItem.getDate());
                    user.setImagepath(newItem.getImagepath());
                    // updateItem rewrites the loaded row by its id, so only the three values set
                    // above change in storage.
                    db.itemDao().updateItem(user);
                    callback.onSuccess(null);  // 成功更新data值
                    return;
                }
            }
            // Reached when no row has posintion equal to oldPosition, including when the table is
            // empty.
            callback.onError("未找到匹配的数据");
        });
    }

    /**
     * 根据位置值删除用户数据<p>
     * 精确匹配并删除特定记录
     * 
     * @param context 应用上下文
     * @param data 要删除的数据值
     * @param index 要删除的记录索引
     * @param callback 操作结果回调
     */
    public static void deleteUserBySpecificData(Context context, int data, int index, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> users = db.itemDao().getAllItems();
            for (int j = 0; j < users.size(); j++) {
                Item user = users.get(j);
                // Only the first row in list order whose posintion equals data is deleted; later
                // rows with the same value remain.
                if (user.getPosintion() == data&&j >= 0 && j < users.size()) {
                    int userId = user.getId();
                    db.itemDao().deleteUserById(userId);
                    callback.onSuccess(null);
                    return;
                }
            }
            callback.onError("未找到匹配的数据");
        });
    }

    /**
     * 根据条件删除多条记录<p>
     * 支持模糊匹配删除<p>
     * 
     * @param context 应用上下文
     * @param data 匹配条件值
     * @param callback 操作结果回调
     */
    public static void deleteItemsByCondition(Context context, int data, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            // The int is turned into text and matched against title, not posintion. For example,
            // data 3 gives "%3%", which matches the titles "3" and "13" alike. Every matching row
            // is deleted one by one.
            List<Item> users = db.itemDao().getUsersContainingString("%" + data + "%");
            if (users != null && users.size() > 0) {
                for (Item user : users) {
                    db.itemDao().deleteItem(user);
                }
                callback.onSuccess(null);  // 成功删除
            } else {
                // An empty result reports an error, unlike clearDatabase or deleteUserAtIndex,
                // which report success even when nothing is removed.
                callback.onError("没有找到匹配的数据");
            }
        });
    }

    /**
     * 获取指定data值的数据数量<p>
     * 
     * @param context 应用上下文
     * @param data 要统计的数据值
     * @param callback 返回统计结果的回调
     */
    public static void getItemCountBySpecificData(Context context, int data, DatabaseCallback<Integer> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> items = db.itemDao().getAllItems();
            // Counted in Java over all rows; an empty table yields onSuccess(0).
            int count = 0;
            for (Item item : items) {
                if (item.getPosintion() == data) {
                    count++;
                }
            }
            callback.onSuccess(count);  // 返回数量
        });
    }

    /**
     * 一键清空数据库表<p>
     * 删除表中的所有数据<p>
     * 
     * @param context 应用上下文
     * @param callback 操作结果回调
     */
    public static void clearDatabase(Context context, RoomUtil.DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            db.itemDao().deleteAll();
            // A plain DELETE of every row. Unlike clearAllTables in the database class, it runs no
            // checkpoint or VACUUM.
            callback.onSuccess(null);  // 成功清空表
        });
    }

    /**
     * 根据data值和id获取数据<p>
     * 精确定位到特定条件下的记录<p>
     * 
     * @param context 应用上下文
     * @param data 数据值
     * @param index 记录id
     * @param callback 查询结果回调
     */
    public static void getItemBySpecificDataAndIndex(Context context, int data, int index, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> users = db.itemDao().getAllItems();
            for (int i = 0; i < users.size(); i++) {
                Item user = users.get(i);
                // index is compared with the primary key id, not with a list position, and
                // posintion must match as well.
                if (user.getPosintion() == data&&user.getId() == index) {
                    callback.onSuccess(user);  // 成功找到数据
                    return;
                }
            }
            callback.onError("未找到匹配的数据");
        });
    }

    /**
     * 根据data和图片数据删除记录<p>
     * 支持多条件联合删除<p>
     * 
     * @param context 应用上下文 
     * @param specificData 特定数据标识
     * @param imageData 图片数据
     * @param callback 操作结果回调
     */
    public static void deleteItemByDataAndImageData(Context context, int specificData, byte[] imageData, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            AppDatabase db = getInstance(context);
            List<Item> users = db.itemDao().getAllItems();
            boolean deleted = false;
            for (Item user : users) {
                // Arrays.equals compares contents, and two null arrays count as equal, so a null
                // imageData argument matches rows without an image. Every match is deleted, not
                // just the first.
                if (user.getPosintion() == specificData && Arrays.equals(user.getImageData(), imageData)) {
                    db.itemDao().deleteItem(user);
                    deleted = true;
                }
            }
            // Success means at least one row was deleted.
            if (deleted) {
                callback.onSuccess(null);  // 成功删除数据
            } else {
                callback.onError("未找到匹配的数据");
            }
        });
    }
}
