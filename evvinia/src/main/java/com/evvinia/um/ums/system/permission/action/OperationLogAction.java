/*
 * Spring MVC controller under /operateLog that serves list, add, save, single delete, bulk delete,
 * modify and detail requests for OperationLog records. Every handler hands its work to
 * IOperationLogService. Page handlers return view names, and the write handlers return the
 * inherited ajaxDoneSuccess("成功") result once the service call returns. The modify and detail
 * pages both load a record by its String key and expose it as "infos". Date fields bound in any
 * handler of this controller go through the editor set in initBinder.
 */
package com.evvinia.um.ums.system.permission.action;

import com.evvinia.its.boss.framework.utils.Page;
import com.evvinia.its.boss.system.BaseAction;
import com.evvinia.um.ums.system.permission.model.OperationLog;
import com.evvinia.um.ums.system.permission.service.IOperationLogService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/operateLog")
public class OperationLogAction extends BaseAction {

	@Autowired
	private IOperationLogService operationLogService;

	/********************** 分页的日期格式转换 *******************************/
	// Binds request strings in "yyyy-MM-dd HH:mm:ss" format to Date fields; empty values become null
	@InitBinder
	protected void initBinder(HttpServletRequest request, ServletRequestDataBinder binder) throws Exception{
		// @InitBinder runs for each request, so every binder gets its own SimpleDateFormat, which
		// is not thread-safe. The pattern needs the time part: a value holding only a date fails
		// to parse and becomes a binding error on that field.
		binder.registerCustomEditor(Date.class,new CustomDateEditor(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),true));
	}
	/**
	 * jsp点击查询按钮
	 * @param model 由于使用了@ModelAttribute注解，不需要在model添加@RequestBody注解了。
	 */
	@RequestMapping("")
	public String findOperationLogs(Model springModel,@ModelAttribute("operationLog")OperationLog model) {
		// The paging numbers come from the bound filter object itself, so the filter and the page
		// settings arrive in one binding. addAttribute without a name stores the result under
		// Spring's class-based name, "page".
		Page page = operationLogService.findOperationLogs(model, model.getPageNum(), model.getNumPerPage());
		springModel.addAttribute(page);
		return "system/permission/OperationLog/OperationLogsQuery";

	}
	@RequestMapping("/addOperationLogToPage")
	public String addOperationLog(Model model){
		return "system/permission/OperationLog/OperationLogAdd";
	}
	
	/**
	 * Only POST is mapped. The service result is not inspected, so success is returned whenever
	 * add does not throw.
	 */
	@RequestMapping(value="/saveOperationLogAction",method=RequestMethod.POST)
	public ModelAndView saveOperationLog(OperationLog model,HttpServletRequest request){
		operationLogService.add(model);
		return ajaxDoneSuccess("成功");
	}
	/**
	 * No HTTP method is restricted here, and the path segment goes to delete as a raw String.
	 */
	@RequestMapping(value="/delete/{pk_Id}")
	public ModelAndView deleteOperationLog(@PathVariable("pk_Id")String pk_Id){
		operationLogService.delete(pk_Id);
		return ajaxDoneSuccess("成功");
	}
	@RequestMapping("/deleteAll")
	 public ModelAndView deleteAll(@RequestParam("orderIndexs") String orderIndexs) {
		// Splits on commas and skips empty pieces. For example "3,,7," splits to ["3","","7"]
		// (split drops trailing empties), so delete runs for "3" and "7" only. Pieces are not
		// trimmed, so "3, 7" passes " 7".
		if(orderIndexs!=null&&orderIndexs.length()>0){
		 String[] ids = orderIndexs.split(",");
		 for (int i = 0; i < ids.length; i++) {
			if(ids[i].length()>0){	
				operationLogService.delete(ids[i]);
			}
		 }
		}
		 // Returns success even when no id was deleted, for example when orderIndexs is empty.
		 return ajaxDoneSuccess("成功");
	}
	
	@RequestMapping(value="/modify/{pk_Id}")
	public String initModifyOperationLog(@PathVariable("pk_Id")String pk_Id,Model springModel){
		// Loads the same record as showinfo and stores it as "infos" as well; only the returned
		// view differs.
		OperationLog operationLog = operationLogService.getOperationLogByPk(pk_Id);
		springModel.addAttribute("infos",operationLog);
		return "system/permission/OperationLog/OperationLogModify";
	}
	@RequestMapping(value="/modifyOperationLogAction",method = RequestMethod.POST)
	public ModelAndView modifyOperationLog(OperationLog model,HttpServletRequest request){
		// Only POST reaches here; the whole bound model goes to update without any check in this
		// method.
		operationLogService.update(model);
		return ajaxDoneSuccess("成功");
	}
	@RequestMapping(value="/showinfo/{pk_Id}")
	public String findOperationLog(@PathVariable("pk_Id")String pk_Id,Model springModel){
		OperationLog operationLog = operationLogService.getOperationLogByPk(pk_Id);
		springModel.addAttribute("infos",operationLog);
		return "system/permission/OperationLog/OperationLogDetail";
	}
}
