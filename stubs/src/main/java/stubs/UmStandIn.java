/*
 * Stand-in for the UM platform: the IUMService members that the project calls, each answer
 * computed from the data file (users, app grants, menus, permissions, each user's permissions).
 * The members the project never calls are not served.
 */
package stubs;

import com.evvinia.its.boss.framework.enums.EUserManagerType;
import com.evvinia.its.boss.framework.utils.WebConstant;
import com.evvinia.um.cu.IUMService;
import com.evvinia.um.ums.business.appManage.model.AppInf;
import com.evvinia.um.ums.business.departmentManage.model.DepartmentInf;
import com.evvinia.um.ums.business.userManage.model.UserAppMap;
import com.evvinia.um.ums.system.menu.model.FrameworkSysMenu;
import com.evvinia.um.ums.system.permission.model.FrameworkSysPermission;
import com.evvinia.um.ums.system.permission.model.FrameworkSysRole;
import com.evvinia.um.ums.system.permission.model.FrameworkUserInf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the data file once in the constructor into pipe-split rows, skipping blank lines and lines
 * that start with #, and every served lookup then rescans those rows, filtered by the kind in
 * column 0. held matches the user's userPermission rows against the app's permission rows, subject
 * to the grant row. getMenuTree and getUserPermisson both start from held. The first hangs each
 * menu that holds a permission, along with its missing ancestors, into a tree. The second ORs the
 * permission codes under one app-and-menu key. Each code puts the menu code above
 * WebConstant.MENU_CODE_SHIFT_NO bits and sets one lower bit, chosen by column 4.
 */
public class UmStandIn implements IUMService {

	private final List<String[]> rows = new ArrayList<String[]>();

	public UmStandIn(Path dataFile) throws IOException {
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				rows.add(line.split("\\|", -1));
			}
		}
	}

	private List<String[]> rows(String kind) {
		List<String[]> found = new ArrayList<String[]>();
		for (String[] row : rows) {
			if (row[0].equals(kind)) {
				found.add(row);
			}
		}
		return found;
	}

	@Override
	public FrameworkUserInf getUserInfo(String userName, String userType) {
		for (String[] user : rows("user")) {
			if (user[2].equals(userName) && user[3].equals(userType)) {
				FrameworkUserInf info = new FrameworkUserInf();
				info.setId(Long.valueOf(user[1]));
				info.setRealName(user[4]);
				return info;
			}
		}
		return null;
	}

	@Override
	public UserAppMap getUserApp(String appId, Long userId) {
		for (String[] grant : rows("grant")) {
			if (grant[1].equals(String.valueOf(userId)) && grant[2].equals(appId)) {
				UserAppMap map = new UserAppMap();
				map.setUserId(userId);
				map.setAppId(appId);
				map.setUserManagerType(Integer.valueOf(grant[3]));
				return map;
			}
		}
		return null;
	}

	private static FrameworkSysPermission permission(String[] row) {
		FrameworkSysPermission permission = new FrameworkSysPermission();
		permission.setId(Long.valueOf(row[1]));
		permission.setSysMenuCode(Long.valueOf(row[3]));
		permission.setPermissionCode(Long.valueOf(row[3]) << WebConstant.MENU_CODE_SHIFT_NO | 1L << Integer.parseInt(row[4]));
		permission.setPermissionName(row[5]);
		return permission;
	}

	/** The user's permissions in the app: all of them for a super admin, none without a grant. */
	private List<FrameworkSysPermission> held(String appId, Long userId) {
		UserAppMap grant = getUserApp(appId, userId);
		List<String> ids = new ArrayList<String>();
		for (String[] row : rows("userPermission")) {
			if (row[1].equals(String.valueOf(userId))) {
				ids.add(row[2]);
			}
		}
		List<FrameworkSysPermission> held = new ArrayList<FrameworkSysPermission>();
		for (String[] row : rows("permission")) {
			if (null != grant && row[2].equals(appId) && (ids.contains(row[1])
					|| grant.getUserManagerType() == EUserManagerType.SUPER_ADMIN.getValue())) {
				held.add(permission(row));
			}
		}
		return held;
	}

	@Override
	public List<FrameworkSysMenu> getMenuTree(String appId, Long userId) {
		Map<String, FrameworkSysMenu> menus = new HashMap<String, FrameworkSysMenu>();
		Map<String, String> parents = new HashMap<String, String>();
		for (String[] row : rows("menu")) {
			if (row[2].equals(appId)) {
				FrameworkSysMenu menu = new FrameworkSysMenu();
				menu.setId(Long.valueOf(row[1]));
				menu.setSys_menu_name(row[4]);
				menu.setSys_menu_url(row[5]);
				menu.setOrder_index(Integer.valueOf(row[6]));
				menu.setIs_leaf(row[7]);
				menu.setSubMenuList(new ArrayList<FrameworkSysMenu>());
				menu.setListPermission(new ArrayList<FrameworkSysPermission>());
				menus.put(row[1], menu);
				parents.put(row[1], row[3]);
			}
		}
		List<FrameworkSysMenu> tree = new ArrayList<FrameworkSysMenu>();
		for (FrameworkSysPermission permission : held(appId, userId)) {
			String id = String.valueOf(permission.getSysMenuCode());
			FrameworkSysMenu menu = menus.get(id);
			boolean attached = !menu.getListPermission().isEmpty();
			menu.getListPermission().add(permission);
			// hang the leaf, then each folder not yet in the tree, under its parent
			while (null != menu && !attached) {
				FrameworkSysMenu parent = menus.get(parents.get(id));
				List<FrameworkSysMenu> siblings = null == parent ? tree : parent.getSubMenuList();
				attached = null != parent && !siblings.isEmpty();
				siblings.add(menu);
				id = parents.get(id);
				menu = parent;
			}
		}
		return tree;
	}

	@Override
	public Map<String, Long> getUserPermisson(String appId, Long userId) {
		Map<String, Long> codes = new LinkedHashMap<String, Long>();
		for (FrameworkSysPermission permission : held(appId, userId)) {
			String key = appId + WebConstant.USER_PERMISSIONS_MAP_CONNECTOR + permission.getSysMenuCode();
			Long code = codes.get(key);
			codes.put(key, (null == code ? 0L : code) | permission.getPermissionCode());
		}
		return codes;
	}

	@Override
	public FrameworkSysPermission getPermissionByURL(String appId, String url) {
		for (String[] row : rows("permission")) {
			if (row[2].equals(appId) && row[6].equals(url)) {
				return permission(row);
			}
		}
		return null;
	}

	@Override
	public FrameworkUserInf getUserInfo(Long id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<UserAppMap> getUserApps(Long userId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<AppInf> getAppInfsByUserId(Long userId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public DepartmentInf getDepartmentInfById(Long id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<DepartmentInf> getDepartmentInfs(DepartmentInf departmentInf) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<FrameworkSysRole> getRoles(String appId, Long userId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<FrameworkSysRole> getRoles(String appId, Map<String, String> properties) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<FrameworkUserInf> getUsers(String appId, Map<String, String> properties) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<FrameworkUserInf> getUsers(Long roleId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<FrameworkUserInf> getDirectSubUserInfos(Long userId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<FrameworkUserInf> getAllSubUserInfos(Long userId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public FrameworkUserInf AuthenticateUser(String userName, String pwd, String userType) {
		throw new UnsupportedOperationException();
	}
}
