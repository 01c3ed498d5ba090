/*
 * Maps StudyBean to the StudyBean SQLite table for DBFlow. It supplies the column properties and
 * the SQL for create, insert, update and delete, and binds model fields to statement slots or
 * reads them back from a cursor. Inserts leave out id so SQLite assigns it, and
 * updateAutoIncrement then writes that value into the model. The exists check, keyed on id,
 * decides whether a save becomes an update or an insert.
 */
package com.zaltabex.module_home.ui.mine;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StudyBean_Table extends ModelAdapter<StudyBean> {
  /**
   * Primary Key AutoIncrement: true
   */
  public static final Property<Integer> id = new Property<>(StudyBean.class, "id");

  public static final Property<String> title = new Property<>(StudyBean.class, "title");

  public static final Property<String> content = new Property<>(StudyBean.class, "content");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,title,content};

  public StudyBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StudyBean> getModelClass() {
    return StudyBean.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both id and `id` match the backtick-quoted cases; any other name throws.
    String identifier = QueryBuilder.quoteIfNeeded(name);
    switch (identifier) {
      case "`id`":
        return id;
      case "`title`":
        return title;
      case "`content`":
        return content;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(StudyBean model, Number id) {
    // Receives the row id SQLite generated, narrowed to int, so the saved bean reports its new id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(StudyBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`StudyBean`";
  }

  @Override
  public final StudyBean newInstance() {
    return new StudyBean();
  }

  @Override
  public final ModelSaver<StudyBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<StudyBean>();
  }

  /**
   * Leaves id out, matching the insert query, so AUTOINCREMENT picks the id.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, StudyBean model) {
    contentValues.put("`title`", model.getTitle());
    contentValues.put("`content`", model.getContent());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, StudyBean model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Slots are start + 1 and start + 2: with start 0, title goes to slot 1 and content to slot 2,
   * as in the two-placeholder insert query.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StudyBean model,
      int start) {
    statement.bindStringOrNull(start + 1, model.getTitle());
    statement.bindStringOrNull(start + 2, model.getContent());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, StudyBean model) {
    statement.bindLong(1, model.getId());
    // With id bound to slot 1 and start 1, title and content land in slots 2 and 3 of the
    // three-placeholder compiled query.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StudyBean model) {
    // The update query names id twice, once in SET and once in WHERE, so slots 1 and 4 both get
    // the id and the row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getTitle());
    statement.bindStringOrNull(3, model.getContent());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StudyBean model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StudyBean model) {
    // Columns missing or null in the cursor fall back to default values instead of throwing.
    model.setId(cursor.getIntOrDefault("id"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setContent(cursor.getStringOrDefault("content"));
  }

  @Override
  public final boolean exists(StudyBean model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not stored without any query, so a fresh bean, or one built
    // with the default id extra, is inserted.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(StudyBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StudyBean model) {
    // Matches on id alone; exists also uses this as the WHERE clause of its count.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `StudyBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `content` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StudyBean`(`title`,`content`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StudyBean` SET `id`=?,`title`=?,`content`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StudyBean` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StudyBean`(`id`,`title`,`content`) VALUES (?,?,?)";
  }
}
