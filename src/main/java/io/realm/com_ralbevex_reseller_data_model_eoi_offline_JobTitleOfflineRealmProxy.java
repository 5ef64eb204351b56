/*
 * Gives JobTitleOffline objects that are stored in a Realm database their managed behaviour: the
 * proxy reads and writes the id, key and name fields through a stored row, and static helpers
 * create, insert, update, copy and detach such rows. Each proxy instance keeps a
 * JobTitleOfflineColumnInfo and a ProxyState, both filled by realm$injectObjectContext from the
 * context returned by BaseRealm.u.get(). Factory paths (copyOrUpdate,
 * createOrUpdateUsingJsonObject, newProxyInstance) must call objectContext.b before constructing a
 * proxy and objectContext.a afterwards. The insert helpers write straight into the table without
 * proxies, and all helpers record each source object in a caller-supplied cache so that one object
 * is written only once. The id column acts as the primary key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoi.offline.JobTitleOffline;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy
	extends JobTitleOffline
	implements RealmObjectProxy
{
	
	/**
	 * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
	 * every call.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
	
	/**
	 * Holds the column index of each of the three fields so that accessors and insert helpers can
	 * address columns by number instead of by name.
	 */
	public static final class JobTitleOfflineColumnInfo
		extends ColumnInfo
	{
		
		public long idIndex;
		public long keyIndex;
		public long nameIndex;
		
		public JobTitleOfflineColumnInfo( OsSchemaInfo schemaInfo )
		{
			// The 3 matches the three indices filled in below.
			super( 3, true );
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a( "JobTitleOffline" );
			this.idIndex = a( "id", "id", objectSchemaInfo );
			this.keyIndex = a( "key", "key", objectSchemaInfo );
			this.nameIndex = a( "name", "name", objectSchemaInfo );
		}
		
		/**
		 * Copies all three indices from the first argument into the second; both arguments must be
		 * JobTitleOfflineColumnInfo or the casts throw ClassCastException.
		 */
		@Override
		public final void b( ColumnInfo nativeColumnInfo , ColumnInfo destColumnInfo )
		{
			final JobTitleOfflineColumnInfo src = ( JobTitleOfflineColumnInfo ) nativeColumnInfo;
			final JobTitleOfflineColumnInfo dst = ( JobTitleOfflineColumnInfo ) destColumnInfo;
			dst.idIndex = src.idIndex;
			dst.keyIndex = src.keyIndex;
			dst.nameIndex = src.nameIndex;
		}
	}
	
	/**
	 * Set by realm$injectObjectContext and read by every accessor to pick the column index.
	 */
	private JobTitleOfflineColumnInfo columnInfo;
	private ProxyState<JobTitleOffline> proxyState;
	private static final String NO_ALIAS = "";
	
	public com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy()
	{
		proxyState.d();
	}
	
	@Override
	public void realm$injectObjectContext()
	{
		if ( this.proxyState != null ) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.u.get();
		this.columnInfo = ( JobTitleOfflineColumnInfo ) context.c;
		this.proxyState = new ProxyState<JobTitleOffline>( this );
		proxyState.e = context.a;
		proxyState.c = context.b;
		proxyState.f = context.d;
		proxyState.g = context.e;
	}
	
	@Override
	public Integer realmGet$id()
	{
		proxyState.e.a();
		if ( proxyState.c.q( columnInfo.idIndex ) ) {
			return null;
		}
		return ( int ) proxyState.c.k( columnInfo.idIndex );
	}
	
	@Override
	public void realmSet$id( Integer value )
	{
		if ( proxyState.b ) {
			
			return;
		}
		proxyState.e.a();
		throw new RealmException( "Primary key field 'id' cannot be changed after object was created." );
	}
	
	@Override
	public String realmGet$key()
	{
		proxyState.e.a();
		return proxyState.c.F( columnInfo.keyIndex );
	}
	
	@Override
	public void realmSet$key( String value )
	{
		if ( proxyState.b ) {
			
			if ( !proxyState.f ) {
				return;
			}
			
			final Row row = proxyState.c;
			// Null needs its own call (x or A) because the string setters take a non-null value.
			if ( value == null ) {
				row.c().x( columnInfo.keyIndex, row.M() );
			} else {
				row.c().y( columnInfo.keyIndex, row.M(), value );
			}
			
		} else {
			proxyState.e.a();
			if ( value == null ) {
				proxyState.c.A( columnInfo.keyIndex );
			} else {
				proxyState.c.b( columnInfo.keyIndex, value );
			}
		}
	}
	
	@Override
	public String realmGet$name()
	{
		proxyState.e.a();
		return proxyState.c.F( columnInfo.nameIndex );
	}
	
	@Override
	public void realmSet$name( String value )
	{
		if ( proxyState.b ) {
			
			if ( !proxyState.f ) {
				return;
			}
			
			final Row row = proxyState.c;
			if ( value == null ) {
				row.c().x( columnInfo.nameIndex, row.M() );
			} else {
				row.c().y( columnInfo.nameIndex, row.M(), value );
			}
			
		} else {
			proxyState.e.a();
			if ( value == null ) {
				proxyState.c.A( columnInfo.nameIndex );
			} else {
				proxyState.c.b( columnInfo.nameIndex, value );
			}
		}
	}
	
	@Override
	public ProxyState<?> realmGet$proxyState()
	{
		return proxyState;
	}
	
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
	{
		// Three stored columns and no computed ones; the order here is id, key, name.
		long[] persistedProperties = new long[3];
		long[] computedProperties = new long[0];
		// Only id passes true as the fourth argument, which matches how the rest of this class
		// treats id as the primary key.
		persistedProperties[0] = Property.nativeCreatePersistedProperty( "id", "",
			Property.a( RealmFieldType.INTEGER, false ), true, false );
		RealmFieldType stringType = RealmFieldType.STRING;
		persistedProperties[1] = Property.nativeCreatePersistedProperty( "key", "",
			Property.a( stringType, false ), false, false );
		persistedProperties[2] = Property.nativeCreatePersistedProperty( "name", "",
			Property.a( stringType, false ), false, false );
		OsObjectSchemaInfo info = new OsObjectSchemaInfo( "", "JobTitleOffline", false );
		OsObjectSchemaInfo.a( info.n, persistedProperties, computedProperties );
		return info;
	}
	
	public static JobTitleOfflineColumnInfo createColumnInfo( OsSchemaInfo schemaInfo )
	{
		return new JobTitleOfflineColumnInfo( schemaInfo );
	}
	
	public static String getSimpleClassName()
	{
		return "JobTitleOffline";
	}
	
	public static long insert( Realm realm , JobTitleOffline object , Map<RealmModel, Long> cache )
	{
		// An object already managed by a Realm with the same p.c path is not written again; its
		// existing row index is returned as it is.
		if ( object instanceof RealmObjectProxy
			&& !RealmObject.isFrozen( object )
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e != null
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e.p.c
			.equals(
				realm.p.c ) ) {
			return ( ( RealmObjectProxy ) object ).realmGet$proxyState().c.M();
		}
		Table table = realm.S( JobTitleOffline.class );
		long tableNativePtr = table.n;
		JobTitleOfflineColumnInfo columnInfo = ( JobTitleOfflineColumnInfo ) realm.v.b(
			JobTitleOffline.class );
		long idIndex = columnInfo.idIndex;
		// A null id is allowed: it is looked up with nativeFindFirstNull, so at most one row can
		// hold a null id.
		Integer primaryKeyValue = object.realmGet$id();
		long rowIndex = -1L;
		if ( primaryKeyValue == null ) {
			rowIndex = Table.nativeFindFirstNull( tableNativePtr, idIndex );
		} else {
			rowIndex = Table.nativeFindFirstInt( tableNativePtr, idIndex, object.realmGet$id() );
		}
		if ( rowIndex != -1L ) {
			// throws: the primary key is already taken
			Table.z( primaryKeyValue );
		}
		rowIndex = OsObject.createRowWithPrimaryKey( table, idIndex, object.realmGet$id() );
		// The object goes into the cache before its strings are written, so the map records the
		// row even if a later write fails.
		cache.put( object, rowIndex );
		
		String realmGet$key = object.realmGet$key();
		// A null string is simply not written, leaving the new row's default in that column.
		if ( realmGet$key != null ) {
			Table.nativeSetString( tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key,
				false );
		}
		
		String realmGet$name = object.realmGet$name();
		if ( realmGet$name != null ) {
			Table.nativeSetString( tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name,
				false );
		}
		
		return rowIndex;
	}
	
	public static void insert( Realm realm , Iterator<? extends RealmModel> objects ,
		Map<RealmModel, Long> cache )
	{
		Table table = realm.S( JobTitleOffline.class );
		long tableNativePtr = table.n;
		JobTitleOfflineColumnInfo columnInfo = ( JobTitleOfflineColumnInfo ) realm.v.b(
			JobTitleOffline.class );
		long idIndex = columnInfo.idIndex;
		JobTitleOffline object = null;
		while ( objects.hasNext() ) {
			object = ( JobTitleOffline ) objects.next();
			if ( !cache.containsKey( object ) ) {
				if ( object instanceof RealmObjectProxy
					&& !RealmObject.isFrozen( object )
					&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e != null
					&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e.p.c
					.equals(
						realm.p.c ) ) {
					// Managed objects from the same Realm path are only recorded with their
					// existing row index and are not written.
					cache.put( object, ( ( RealmObjectProxy ) object )
						.realmGet$proxyState().c.M() );
					continue;
				}
				Integer primaryKeyValue = object.realmGet$id();
				long rowIndex = -1L;
				if ( primaryKeyValue == null ) {
					rowIndex = Table.nativeFindFirstNull( tableNativePtr, idIndex );
				} else {
					rowIndex = Table.nativeFindFirstInt( tableNativePtr, idIndex, object.realmGet$id() );
				}
				if ( rowIndex != -1L ) {
					// throws: the primary key is already taken
					Table.z( primaryKeyValue );
				}
				rowIndex = OsObject.createRowWithPrimaryKey( table, idIndex, object.realmGet$id() );
				cache.put( object, rowIndex );
				String realmGet$key = object.realmGet$key();
				if ( realmGet$key != null ) {
					Table.nativeSetString( tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key,
						false );
				}
				String realmGet$name = object.realmGet$name();
				if ( realmGet$name != null ) {
					Table.nativeSetString( tableNativePtr, columnInfo.nameIndex, rowIndex,
						realmGet$name, false );
				}
			}
		}
	}
	
	public static long insertOrUpdate( Realm realm , JobTitleOffline object ,
		Map<RealmModel, Long> cache )
	{
		if ( object instanceof RealmObjectProxy
			&& !RealmObject.isFrozen( object )
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e != null
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e.p.c
			.equals(
				realm.p.c ) ) {
			return ( ( RealmObjectProxy ) object ).realmGet$proxyState().c.M();
		}
		Table table = realm.S( JobTitleOffline.class );
		long tableNativePtr = table.n;
		JobTitleOfflineColumnInfo columnInfo = ( JobTitleOfflineColumnInfo ) realm.v.b(
			JobTitleOffline.class );
		long idIndex = columnInfo.idIndex;
		long rowIndex = -1L;
		if ( object.realmGet$id() == null ) {
			rowIndex = Table.nativeFindFirstNull( tableNativePtr, idIndex );
		} else {
			rowIndex = Table.nativeFindFirstInt( tableNativePtr, idIndex, object.realmGet$id() );
		}
		// A -1 result from the lookup means no row has this id, so only then is a new row created.
		if ( rowIndex == -1L ) {
			rowIndex = OsObject.createRowWithPrimaryKey( table, idIndex, object.realmGet$id() );
		}
		cache.put( object, rowIndex );
		String realmGet$key = object.realmGet$key();
		long keyIndex = columnInfo.keyIndex;
		// Nulls are written explicitly here, unlike in insert, because a reused row may still hold
		// older values that must be cleared.
		if ( realmGet$key != null ) {
			Table.nativeSetString( tableNativePtr, keyIndex, rowIndex, realmGet$key, false );
		} else {
			Table.nativeSetNull( tableNativePtr, keyIndex, rowIndex, false );
		}
		String realmGet$name = object.realmGet$name();
		long nameIndex = columnInfo.nameIndex;
		if ( realmGet$name != null ) {
			Table.nativeSetString( tableNativePtr, nameIndex, rowIndex, realmGet$name, false );
		} else {
			Table.nativeSetNull( tableNativePtr, nameIndex, rowIndex, false );
		}
		return rowIndex;
	}
	
	public static void insertOrUpdate( Realm realm , Iterator<? extends RealmModel> objects ,
		Map<RealmModel, Long> cache )
	{
		Table table = realm.S( JobTitleOffline.class );
		long tableNativePtr = table.n;
		JobTitleOfflineColumnInfo columnInfo = ( JobTitleOfflineColumnInfo ) realm.v.b(
			JobTitleOffline.class );
		long idIndex = columnInfo.idIndex;
		JobTitleOffline object = null;
		while ( objects.hasNext() ) {
			object = ( JobTitleOffline ) objects.next();
			if ( !cache.containsKey( object ) ) {
				if ( object instanceof RealmObjectProxy
					&& !RealmObject.isFrozen( object )
					&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e != null
					&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e.p.c
					.equals(
						realm.p.c ) ) {
					cache.put( object, ( ( RealmObjectProxy ) object )
						.realmGet$proxyState().c.M() );
					continue;
				}
				long rowIndex = -1L;
				if ( object.realmGet$id() == null ) {
					rowIndex = Table.nativeFindFirstNull( tableNativePtr, idIndex );
				} else {
					rowIndex = Table.nativeFindFirstInt( tableNativePtr, idIndex, object.realmGet$id() );
				}
				if ( rowIndex == -1L ) {
					rowIndex = OsObject.createRowWithPrimaryKey( table, idIndex, object.realmGet$id() );
				}
				cache.put( object, rowIndex );
				String realmGet$key = object.realmGet$key();
				long keyIndex = columnInfo.keyIndex;
				if ( realmGet$key != null ) {
					Table.nativeSetString( tableNativePtr, keyIndex, rowIndex, realmGet$key, false );
				} else {
					Table.nativeSetNull( tableNativePtr, keyIndex, rowIndex, false );
				}
				String realmGet$name = object.realmGet$name();
				long nameIndex = columnInfo.nameIndex;
				if ( realmGet$name != null ) {
					Table.nativeSetString( tableNativePtr, nameIndex, rowIndex, realmGet$name, false );
				} else {
					Table.nativeSetNull( tableNativePtr, nameIndex, rowIndex, false );
				}
			}
		}
	}
	
	public static JobTitleOffline createDetachedCopy( JobTitleOffline realmObject , int
		currentDepth , int maxDepth , Map<RealmModel, CacheData<RealmModel>> cache )
	{
		// Null is returned past maxDepth, e.g. currentDepth 3 with maxDepth 2, and also for a null
		// input.
		if ( currentDepth > maxDepth || realmObject == null ) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get( realmObject );
		JobTitleOffline standaloneObject;
		if ( cachedObject == null ) {
			standaloneObject = new JobTitleOffline();
			cache.put( realmObject, new CacheData<RealmModel>( currentDepth, standaloneObject ) );
		} else {
			// A cached copy whose stored a value is at most currentDepth is returned unchanged; if
			// this visit is shallower, e.g. first seen at depth 2 and now at depth 1, the same
			// object is refilled and a is lowered to 1.
			if ( currentDepth >= cachedObject.a ) {
				return ( JobTitleOffline ) cachedObject.b;
			}
			standaloneObject = ( JobTitleOffline ) cachedObject.b;
			cachedObject.a = currentDepth;
		}
		Realm realm = ( Realm ) ( ( RealmObjectProxy ) realmObject ).realmGet$proxyState().e;
		
		standaloneObject.realmSet$id( realmObject.realmGet$id() );
		standaloneObject.realmSet$key( realmObject.realmGet$key() );
		standaloneObject.realmSet$name( realmObject.realmGet$name() );
		return standaloneObject;
	}
	
	public static JobTitleOffline copyOrUpdate( Realm realm , JobTitleOfflineColumnInfo columnInfo ,
		JobTitleOffline object , boolean update , Map<RealmModel, RealmObjectProxy> cache , Set<ImportFlag> flags )
	{
		// Objects whose e.o differs from realm.o are rejected with IllegalArgumentException before
		// any other check.
		if ( object instanceof RealmObjectProxy
			&& !RealmObject.isFrozen( object )
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e != null
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e.o != realm.o ) {
			throw new IllegalArgumentException(
				"Objects which belong to Realm instances in other threads cannot be copied into this Realm instance." );
		}
		// An object already managed by a Realm with this p.c path is returned as is, with nothing
		// copied.
		if ( object instanceof RealmObjectProxy
			&& !RealmObject.isFrozen( object )
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e != null
			&& ( ( RealmObjectProxy ) object ).realmGet$proxyState().e.p.c
			.equals(
				realm.p.c ) ) {
			return object;
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
		RealmObjectProxy cachedRealmObject = cache.get( object );
		if ( cachedRealmObject != null ) {
			return ( JobTitleOffline ) cachedRealmObject;
		}
		
		JobTitleOffline realmObject = null;
		boolean canUpdate = update;
		if ( canUpdate ) {
			Table table = realm.S( JobTitleOffline.class );
			long pkColumnIndex = columnInfo.idIndex;
			long rowIndex = -1L;
			Number value = object.realmGet$id();
			if ( value == null ) {
				rowIndex = table.d( pkColumnIndex );
			} else {
				rowIndex = table.c( pkColumnIndex, value.longValue() );
			}
			// With no row matching the id, the call falls back to copy even though update was
			// requested.
			if ( rowIndex == -1L ) {
				canUpdate = false;
			} else {
				// The proxy is constructed while objectContext holds the found row and column
				// info; the finally block makes sure objectContext.a() runs even if construction
				// throws.
				try {
					objectContext.b( realm, table.p( rowIndex ), columnInfo, false, Collections
						.emptyList() );
					realmObject = new com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy();
					// The source object is cached before update runs, and update itself never
					// touches the cache.
					cache.put( object, ( RealmObjectProxy ) realmObject );
				} finally {
					objectContext.a();
				}
			}
		}
		
		return ( canUpdate ) ? update( realm, columnInfo, realmObject, object, cache, flags )
			: copy( realm, columnInfo, object, update, cache, flags );
	}
	
	public static JobTitleOffline copy( Realm realm , JobTitleOfflineColumnInfo columnInfo ,
		JobTitleOffline newObject , boolean update , Map<RealmModel, RealmObjectProxy> cache , Set<ImportFlag> flags )
	{
		RealmObjectProxy cachedRealmObject = cache.get( newObject );
		if ( cachedRealmObject != null ) {
			return ( JobTitleOffline ) cachedRealmObject;
		}
		
		Table table = realm.S( JobTitleOffline.class );
		OsObjectBuilder builder = new OsObjectBuilder( table, flags );
		
		builder.i( columnInfo.idIndex, newObject.realmGet$id() );
		builder.C( columnInfo.keyIndex, newObject.realmGet$key() );
		builder.C( columnInfo.nameIndex, newObject.realmGet$name() );
		
		com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy
			realmObjectCopy = newProxyInstance( realm, builder.G() );
		// Caching the proxy stops another copy within the same operation from creating a second
		// row for this object.
		cache.put( newObject, realmObjectCopy );
		return realmObjectCopy;
	}
	
	public static JobTitleOffline update( Realm realm , JobTitleOfflineColumnInfo columnInfo ,
		JobTitleOffline realmObject , JobTitleOffline newObject , Map<RealmModel, RealmObjectProxy> cache , Set<ImportFlag> flags )
	{
		Table table = realm.S( JobTitleOffline.class );
		OsObjectBuilder builder = new OsObjectBuilder( table, flags );
		
		builder.i( columnInfo.idIndex, newObject.realmGet$id() );
		builder.C( columnInfo.keyIndex, newObject.realmGet$key() );
		builder.C( columnInfo.nameIndex, newObject.realmGet$name() );
		
		builder.O();
		return realmObject;
	}
	
	@SuppressWarnings( "cast" )
	public static JobTitleOffline createOrUpdateUsingJsonObject( Realm realm , JSONObject json , boolean update )
		throws JSONException
	{
		final List<String> excludeFields = Collections.emptyList();
		com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy obj = null;
		if ( update ) {
			Table table = realm.S( JobTitleOffline.class );
			RealmSchema columnInfoMap = realm.v;
			long pkColumnIndex = ( ( JobTitleOfflineColumnInfo ) columnInfoMap
				.b( JobTitleOffline.class ) )
				.idIndex;
			long rowIndex = -1L;
			if ( json.isNull( "id" ) ) {
				rowIndex = table.d( pkColumnIndex );
			} else {
				// The id is read with getLong for this lookup, whereas the create path below reads
				// it with getInt.
				rowIndex = table.c( pkColumnIndex, json.getLong( "id" ) );
			}
			if ( rowIndex != -1L ) {
				final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
				try {
					objectContext.b( realm, table.p( rowIndex ), columnInfoMap
						.b( JobTitleOffline.class ), false, Collections.emptyList() );
					obj = new com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy();
				} finally {
					objectContext.a();
				}
			}
		}
		if ( obj == null ) {
			if ( !json.has( "id" ) ) {
				throw new IllegalArgumentException(
					"JSON object doesn't have the primary key field 'id'." );
			}
			obj = ( com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy ) ( json.isNull(
				"id" ) ? realm.O( JobTitleOffline.class, null, excludeFields )
				: realm.O( JobTitleOffline.class, json.getInt( "id" ), excludeFields ) );
		}
		
		// Only keys present in the JSON are applied: {"id":5,"name":null} leaves key as it was and
		// sets name to null.
		if ( json.has( "key" ) ) {
			if ( json.isNull( "key" ) ) {
				obj.realmSet$key( null );
			} else {
				obj.realmSet$key(
					( String ) json.getString(
						"key" ) );
			}
		}
		if ( json.has( "name" ) ) {
			if ( json.isNull( "name" ) ) {
				obj.realmSet$name( null );
			} else {
				obj.realmSet$name(
					( String ) json.getString(
						"name" ) );
			}
		}
		return obj;
	}
	
	@TargetApi( Build.VERSION_CODES.HONEYCOMB )
	public static JobTitleOffline createUsingJsonStream( Realm realm , JsonReader reader )
		throws IOException
	{
		JobTitleOffline obj = new JobTitleOffline();
		boolean jsonHasPrimaryKey = false;
		reader.beginObject();
		while ( reader.hasNext() ) {
			String name = reader.nextName();
			if ( name.equals( "id" ) ) {
				if ( reader.peek() == JsonToken.NULL ) {
					reader.skipValue();
					obj.realmSet$id( null );
				} else {
					obj.realmSet$id(
						( int ) reader.nextInt() );
				}
				// Presence of "id" is what counts, so {"id":null} passes the primary key check
				// below.
				jsonHasPrimaryKey = true;
			} else if ( name.equals( "key" ) ) {
				if ( reader.peek() == JsonToken.NULL ) {
					reader.skipValue();
					obj.realmSet$key( null );
				} else {
					obj.realmSet$key(
						( String ) reader.nextString() );
				}
			} else if ( name.equals( "name" ) ) {
				if ( reader.peek() == JsonToken.NULL ) {
					reader.skipValue();
					obj.realmSet$name( null );
				} else {
					obj.realmSet$name(
						( String ) reader.nextString() );
				}
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		// This check runs only after the whole object has been read, so a missing id is found
		// after every field has been consumed.
		if ( !jsonHasPrimaryKey ) {
			throw new IllegalArgumentException(
				"JSON object doesn't have the primary key field 'id'." );
		}
		return realm.G( obj );
	}
	
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
	{
		return expectedObjectSchemaInfo;
	}
	
	public static com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy newProxyInstance( BaseRealm realm , Row row )
	{
		
		BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
		objectContext.b( realm, row, realm.r()
			.b( JobTitleOffline.class ), false, Collections.<String>emptyList() );
		com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy
			obj = new com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy();
		objectContext.a();
		return obj;
	}
	
	@Override
	public int hashCode()
	{
		String realmName = proxyState.e.p.c;
		String tableName = proxyState.c.c().n();
		long rowIndex = proxyState.c.M();
		
		int result = 17;
		result = 31 * result + ( ( realmName != null ) ? realmName.hashCode() : 0 );
		result = 31 * result + ( ( tableName != null ) ? tableName.hashCode() : 0 );
		// Folds the 64-bit row index into an int by XOR with its upper half; a row index of 5 has
		// a zero upper half and contributes 5.
		result = 31 * result + ( int ) ( rowIndex ^ ( rowIndex >>> 32 ) );
		return result;
	}
	
	@Override
	public String toString()
	{
		if ( !RealmObject.isValid( this ) ) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder( "JobTitleOffline = proxy[" );
		stringBuilder.append( "{" )
			.append( "id:" )
			.append( realmGet$id() != null ? realmGet$id() : "null" )
			.append( "}" );
		stringBuilder.append( "," );
		stringBuilder.append( "{" )
			.append( "key:" )
			.append( realmGet$key() != null ? realmGet$key() : "null" )
			.append( "}" );
		stringBuilder.append( "," );
		stringBuilder.append( "{" )
			.append( "name:" )
			.append( realmGet$name() != null ? realmGet$name() : "null" )
			.append( "}" );
		stringBuilder.append( "]" );
		return stringBuilder.toString();
	}
	
	@Override
	public boolean equals( Object o )
	{
		if ( this == o ) {
			return true;
		}
		if ( o == null ) {
			return false;
		}
		if ( getClass() != o.getClass() ) {
			return false;
		}
		
		com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy
			thatRealmObject = ( com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy ) o;
		
		BaseRealm otherRealm = thatRealmObject.proxyState.e;
		BaseRealm thisRealm = proxyState.e;
		String otherPath = otherRealm.p.c;
		String thisPath = thisRealm.p.c;
		if ( otherPath != null ? !otherPath.equals( thisPath ) : thisPath != null ) {
			return false;
		}
		
		if ( otherRealm.x() != thisRealm.x() ) {
			return false;
		}
		
		if ( !otherRealm.r.getVersionID().equals( thisRealm.r.getVersionID() ) ) {
			return false;
		}
		
		String tableName = proxyState.c.c().n();
		String otherTableName = thatRealmObject.proxyState.c.c().n();
		if ( tableName != null ? !tableName.equals( otherTableName ) : otherTableName != null ) {
			return false;
		}
		
		if ( proxyState.c.M() != thatRealmObject.proxyState.c.M() ) {
			return false;
		}
		
		return true;
	}
	
}
