package com.torvaria.uap.framework.dbcontrols;

import com.torvaria.uap.framework.dbcontrols.dbUtils.GetSessionFactory;

import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.query.Query;

/**
 * DbControls over the framework's Hibernate session factory. A table is a mapped entity name,
 * such as ConnectionDetails, and map keys are its property names; values are bound as query
 * parameters. Each read returns null when the query fails.
 */
public class DbControlsLibrary implements DbControls {

	@Override
	public List readAllDataFromTable(String table) {
		try (Session session = GetSessionFactory.getSessionFactory().openSession()) {
			return session.createQuery("from " + table).list();
		} catch (HibernateException | IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads through Hibernate's Criteria, which takes the entity's full name.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public List readAllDataFromTableUsingCriterion(String table) {
		try (Session session = GetSessionFactory.getSessionFactory().openSession()) {
			return session.createCriteria(session.getSessionFactory().getMetamodel().getImportedClassName(table)).list();
		} catch (HibernateException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public List readAllDataFromTableByConditions(String table, Map<String, Object> tabllFields) {
		try (Session session = GetSessionFactory.getSessionFactory().openSession()) {
			Query query = session.createQuery("from " + table + where(tabllFields));
			tabllFields.forEach((field, value) -> query.setParameter("where_" + field, value));
			return query.list();
		} catch (HibernateException | IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The key is compared as text, so a text value finds a row by a numeric key too.
	 */
	@Override
	public List readDataFromTableByPrimaryKey(String table, String key, String keyValue) {
		try (Session session = GetSessionFactory.getSessionFactory().openSession()) {
			return session.createQuery("from " + table + " where str(" + key + ") = :keyValue")
					.setParameter("keyValue", keyValue).list();
		} catch (HibernateException | IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void updateDB(String table, Map<String, Object> updatelabels, Map<String, Object> tabllFields) {
		try (Session session = GetSessionFactory.getSessionFactory().openSession()) {
			Transaction tx = session.beginTransaction();
			Query query = session.createQuery("update " + table + clause(updatelabels, " set ", ", ", "set_")
					+ where(tabllFields));
			updatelabels.forEach((label, value) -> query.setParameter("set_" + label, value));
			tabllFields.forEach((field, value) -> query.setParameter("where_" + field, value));
			query.executeUpdate();
			tx.commit();
		} catch (HibernateException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * " where a = :where_a and b = :where_b" for the given fields, or "" when there are none.
	 */
	private String where(Map<String, Object> fields) {
		return clause(fields, " where ", " and ", "where_");
	}

	/**
	 * Each field compared with its parameter, e.g. (fields a and b, " set ", ", ", "set_") gives
	 * " set a = :set_a, b = :set_b"; no fields give "".
	 */
	private String clause(Map<String, Object> fields, String start, String separator, String parameterPrefix) {
		StringBuilder clause = new StringBuilder();
		for (String field : fields.keySet()) {
			clause.append(clause.length() == 0 ? start : separator).append(field).append(" = :")
					.append(parameterPrefix).append(field);
		}
		return clause.toString();
	}
}
